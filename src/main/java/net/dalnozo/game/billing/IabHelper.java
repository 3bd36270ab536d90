/*
 * Holds the state shared by the billing code: the bound service, setup and disposal flags, the
 * purchase in flight, and a single-slot async lock, together with the precondition checks,
 * response-code text and signature check the other classes call. BillingServiceConnection fills
 * service and setupDone; ConsumeTask and QueryInventoryTask release the lock when they finish;
 * handleActivityResult closes a purchase flow and reports it. Callers check disposal and setup,
 * then take the lock with flagStartAsync before a service call, and each path must end in
 * flagEndAsync, or every later async operation is refused.
 */
package net.dalnozo.game.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

final class IabHelper {
	private static final String		TAG	= "IabHelper";

	/**
	 * Set by BillingServiceConnection once in-app billing support is confirmed; checkSetupDone
	 * guards on it.
	 */
	boolean							setupDone;
	/**
	 * Once true, checkNotDisposed throws and both tasks drop their callbacks.
	 */
	boolean							disposed;
	boolean							subscriptionsSupported;
	Context							context;
	ServiceConnection				serviceConnection;
	/**
	 * Null until the service connects and again after a disconnect.
	 */
	IInAppBillingService			service;

	// The purchase in flight: its listener, request code and item type
	OnIabPurchaseFinishedListener	purchaseListener;
	/**
	 * handleActivityResult ignores activity results whose request code differs from this one.
	 */
	int								requestCode;
	/**
	 * Becomes the item type of the Purchase built from the buy result.
	 */
	String							purchasingItemType;

	/**
	 * volatile because the worker tasks release the lock from their own thread while the main
	 * thread reads and sets it.
	 */
	private volatile boolean		asyncInProgress;
	private volatile String			asyncOperation	= "";

	// Base64 public key the purchases are verified with
	private final String			signatureBase64;

	IabHelper(Context context, String base64PublicKey) {
		this.context = context;
		this.signatureBase64 = base64PublicKey;
	}

	void logDebug(String msg) {
		Log.d(TAG, msg);
	}

	void logError(String msg) {
		Log.e(TAG, "In-app billing error: " + msg);
	}

	void checkNotDisposed() {
		if (disposed) {
			throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
		}
	}

	void checkSetupDone(String operation) {
		if (!setupDone) {
			logError("Illegal state for operation (" + operation + "): IAB helper is not set up.");
			throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
		}
	}

	void flagStartAsync(String operation) {
		// Rejects a second operation while one runs; e.g. starting a purchase during "refresh
		// inventory" gives the exact message IabHelperTest expects.
		if (asyncInProgress) {
			throw new IllegalStateException("Can't start async operation (" + operation + ") because another async operation (" + asyncOperation + ") is in progress.");
		}
		asyncOperation = operation;
		asyncInProgress = true;
		logDebug("Starting async operation: " + operation);
	}

	void flagEndAsync() {
		// Ending when nothing is in progress only logs an empty name and resets the flags.
		logDebug("Ending async operation: " + asyncOperation);
		asyncOperation = "";
		asyncInProgress = false;
	}

	// A missing response code means OK; the service may send it as an int or a long
	int getResponseCodeFromBundle(Bundle bundle) {
		Object o = bundle.get("RESPONSE_CODE");
		if (o == null) {
			return 0;
		} else if (o instanceof Integer) {
			return ((Integer) o).intValue();
		} else if (o instanceof Long) {
			return (int) ((Long) o).longValue();
		}
		// Any other type is treated as a protocol error and thrown, not mapped to a code.
		logError("Unexpected type for response code: " + o.getClass().getName());
		throw new RuntimeException("Unexpected type for response code: " + o.getClass().getName());
	}

	/**
	 * Maps the service's codes 0 to 8 and this package's own codes -1001 to -1010 to text;
	 * IabResult builds every message with it. An unmapped code such as 42 gives "42:Unknown".
	 */
	static String getResponseDesc(int code) {
		switch (code) {
			case 0:
				return "OK";
			case 1:
				return "User canceled";
			case 2:
				return "Unknown";
			case 3:
				return "Billing unavailable";
			case 4:
				return "Item unavailable";
			case 5:
				return "Invalid arguments provided to API";
			case 6:
				return "Fatal error during the API action";
			case 7:
				return "Item already owned";
			case 8:
				return "Item not owned";
			case -1001:
				return "Remote exception during initialization";
			case -1002:
				return "Bad response received";
			case -1003:
				return "Purchase signature verification failed";
			case -1004:
				return "Send intent failed";
			case -1005:
				return "User cancelled";
			case -1006:
				return "Unknown purchase response";
			case -1007:
				return "Missing token";
			case -1008:
				return "Unknown error";
			case -1009:
				return "Subscriptions not available";
			case -1010:
				return "Invalid consumption attempt";
			default:
				return code + ":Unknown";
		}
	}

	/**
	 * Reads the result of the buy intent launched by InAppBillingApplication.purchase and reports
	 * it to the purchase listener. Returns false when the request code is not the purchase's.
	 */
	boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// Checked before the disposal and setup checks, so results meant for other requests pass
		// through even on a disposed helper.
		if (requestCode != this.requestCode) {
			return false;
		}
		checkNotDisposed();
		checkSetupDone("handleActivityResult");
		// The purchase flow held the async lock; it is released here on every outcome below,
		// before the listener runs.
		flagEndAsync();
		// The listener is taken and cleared first, so a repeated result for the same request finds
		// no one to call.
		OnIabPurchaseFinishedListener listener = purchaseListener;
		purchaseListener = null;
		IabResult result;
		Purchase purchase = null;
		if (data == null) {
			logError("Null data in IAB activity result.");
			result = new IabResult(-1002, "Null data in IAB result");
		} else {
			// Without extras an empty Bundle is read, which getResponseCodeFromBundle treats as OK
			// (0).
			int response = getResponseCodeFromBundle(data.getExtras() == null ? new Bundle() : data.getExtras());
			String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
			String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
			// RESULT_OK with response 0 parses and verifies; RESULT_OK with another response
			// passes that code on; RESULT_CANCELED gives -1005 whatever the response; any other
			// result code gives -1006.
			if (resultCode == Activity.RESULT_OK && response == 0) {
				if (purchaseData == null || dataSignature == null) {
					logError("IAB returned null purchaseData or dataSignature");
					result = new IabResult(-1008, "IAB returned null purchaseData or dataSignature");
				} else {
					try {
						// Parsing comes first so the sku is known for the failure message; the
						// Purchase is handed out only when the signature verifies.
						Purchase p = new Purchase(purchasingItemType, purchaseData);
						if (verifyPurchase(purchaseData, dataSignature)) {
							purchase = p;
							result = new IabResult(0, "Success");
						} else {
							logError("Purchase signature verification FAILED for sku " + p.sku);
							result = new IabResult(-1003, "Signature verification failed for sku " + p.sku);
						}
					} catch (JSONException e) {
						logError("Failed to parse purchase data.");
						result = new IabResult(-1002, "Failed to parse purchase data.");
					}
				}
			} else if (resultCode == Activity.RESULT_OK) {
				logError("Result code was OK but in-app billing response was not OK: " + getResponseDesc(response));
				result = new IabResult(response, "Problem purchasing item.");
			} else if (resultCode == Activity.RESULT_CANCELED) {
				logDebug("Purchase canceled - Response: " + getResponseDesc(response));
				result = new IabResult(-1005, "User canceled.");
			} else {
				logError("Purchase failed. Result code: " + resultCode + ". Response: " + getResponseDesc(response));
				result = new IabResult(-1006, "Unknown purchase response.");
			}
		}
		// Without a listener the result is dropped, but true is still returned because the request
		// code matched.
		if (listener != null) {
			listener.onIabPurchaseFinished(result, purchase);
		}
		return true;
	}

	/**
	 * Checks that the purchase data was signed with the key this helper was given
	 * (SHA1withRSA over the data, key and signature in Base64). An empty or invalid key or
	 * signature fails.
	 */
	boolean verifyPurchase(String signedData, String signature) {
		if (signatureBase64 == null || signatureBase64.length() == 0 || signedData == null || signature == null || signature.length() == 0) {
			logError("Purchase verification failed: missing key, data or signature.");
			return false;
		}
		try {
			// Bad Base64 surfaces as IllegalArgumentException from the decoder and a bad key as
			// GeneralSecurityException; both end in false, so a broken key rejects every purchase
			// instead of throwing.
			PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(signatureBase64, Base64.DEFAULT)));
			Signature sig = Signature.getInstance("SHA1withRSA");
			sig.initVerify(key);
			// The signature covers the exact UTF-8 bytes of the JSON string as received, so the
			// string must reach this call unparsed and unchanged.
			sig.update(signedData.getBytes(StandardCharsets.UTF_8));
			return sig.verify(Base64.decode(signature, Base64.DEFAULT));
		} catch (GeneralSecurityException e) {
			logError("Purchase verification failed: " + e);
		} catch (IllegalArgumentException e) {
			logError("Purchase verification failed: bad Base64.");
		}
		return false;
	}
}
