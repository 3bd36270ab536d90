/*
 * An Android activity that implements Billing over an IabHelper bound to the Play Store billing
 * service. Calls must come in order: setupBilling binds the service, and SetupListener then sets
 * billingSupported. queryInventoryAsync loads purchases into inventory on a background thread.
 * purchase launches the buy screen, whose result returns through onActivityResult to the helper
 * and then to PurchaseListener. The listener classes write billingSupported and inventory
 * directly, and the getters throw until these are set.
 */
package net.dalnozo.game.billing;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import com.badlogic.gdx.backends.android.AndroidApplication;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public abstract class InAppBillingApplication extends AndroidApplication implements Billing {

	IabHelper helper;

	/**
	 * Request code sent with every buy intent and stored on the helper before launch.
	 */
	private int						requestCode	= 0x1A62;
	
	/**
	 * Null until setup finishes, then true or false from SetupListener; the support and inventory
	 * calls throw while it is null.
	 */
	Boolean billingSupported = null;
	
	// Source of the random developer payload for purchases
	private SecureRandom			random		= new SecureRandom();

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		helper = new IabHelper(this, getPublicKey3());
	}

	protected abstract String getPublicKey3();

	/**
	 * Set by InventoryListener. The SKU getters throw while it is null, and a successful purchase
	 * writes into it, so an inventory query must finish before buying.
	 */
	Inventory	inventory	= null;

	/**
	 * Buy results launched in purchase come back here with the request code given there.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Pass on the activity result to the helper for processing
		if (!this.helper.handleActivityResult(requestCode, resultCode, data)) {
			// not handled, so handle it ourselves
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Called when the activity is destroyed
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Teardown marks the helper disposed and drops its references; the service is unbound only
		// when both a connection and a context exist.
		if (this.helper != null) {
			helper.logDebug("Disposing.");
			helper.setupDone = false;
			if (helper.serviceConnection != null) {
				helper.logDebug("Unbinding from service.");
				if (helper.context != null) {
					helper.context.unbindService(helper.serviceConnection);
				}
			}
			helper.disposed = true;
			helper.context = null;
			helper.serviceConnection = null;
			helper.service = null;
			helper.purchaseListener = null;
		}
	}
	
	
	@Override
	public final void setupBilling(final BillingCallback listener) {
		OnIabSetupFinishedListener setupListener = new SetupListener(this, listener);
		helper.checkNotDisposed();
		// Setup may run only once per helper; a second call throws instead of binding again.
		if (helper.setupDone) {
			throw new IllegalStateException("IAB helper is already set up.");
		}
		helper.logDebug("Starting in-app billing setup.");
		helper.serviceConnection = new BillingServiceConnection(helper, setupListener);
		Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		intent.setPackage("com.android.vending");
		// Flag 1 is BIND_AUTO_CREATE. When no package offers the service, setup fails at once and
		// the listener marks billing unsupported.
		if (!helper.context.getPackageManager().queryIntentServices(intent, 0).isEmpty()) {
			helper.context.bindService(intent, helper.serviceConnection, 1);
		} else {
			setupListener.onIabSetupFinished(new IabResult(3, "Billing service unavailable on device."));
		}
	}

	@Override
	public final void queryInventoryAsync(final BillingCallback listener) {
		if (billingSupported == null) {
			throw new RuntimeException("initializeBillling() must be called first");
		}
		if (!billingSupported.booleanValue()) {
			throw new RuntimeException("Billing is not supported on this platform");
		}
		InventoryListener inventoryListener = new InventoryListener(this, listener);
		// The Handler binds to the calling thread's Looper, so this must be called from a thread
		// that has one.
		Handler handler = new Handler();
		helper.checkNotDisposed();
		helper.checkSetupDone("queryInventory");
		helper.flagStartAsync("refresh inventory");
		new Thread(new QueryInventoryTask(helper, inventoryListener, handler)).start();
	}

	@Override
	public final boolean isBillingSupported() {
		if (billingSupported == null) {
			throw new RuntimeException("initializeBillling() must be called first");
		}
		return billingSupported;
	}

	@Override
	public final int getPurchasedSkuCount() {
		if (inventory == null) {
			throw new RuntimeException("loadPurchasedSkus() must be called first");
		}
		return inventory.purchases.size();
	}

	@Override
	public final List getPurchasedSkus() {
		if (inventory == null) {
			throw new RuntimeException("loadPurchasedSkus() must be called first");
		}
		return new ArrayList(inventory.purchases.keySet());
	}

	@Override
	public final void purchase(final BillingCallback listener, final String sku) {
		String applicationData = "";
		
        // 130 random bits in base 32 give a payload of at most 26 characters, sent as the
        // developer payload with the buy intent.
        String uuID = new BigInteger(130, this.random).toString(32);   
        applicationData = uuID;
        
		OnIabPurchaseFinishedListener purchaseListener = new PurchaseListener(this, listener, sku);
		helper.checkNotDisposed();
		helper.checkSetupDone("launchPurchaseFlow");
		helper.flagStartAsync("launchPurchaseFlow");
		// only in-app items are bought here, so the subscription check never applies
		if ("inapp".equals("subs") && !helper.subscriptionsSupported) {
			IabResult result = new IabResult(-1009, "Subscriptions are not available.");
			helper.flagEndAsync();
			purchaseListener.onIabPurchaseFinished(result, null);
		} else {
			try {
				helper.logDebug("Constructing buy intent for " + sku + ", item type: inapp");
				// API version 3 request for an in-app item; a response of 0 means the buy intent
				// was built.
				Bundle buyIntentBundle = helper.service.getBuyIntent(3, helper.context.getPackageName(), sku, "inapp", applicationData);
				int response = helper.getResponseCodeFromBundle(buyIntentBundle);
				if (response != 0) {
					helper.logError("Unable to buy item, Error response: " + IabHelper.getResponseDesc(response));
					helper.flagEndAsync();
					purchaseListener.onIabPurchaseFinished(new IabResult(response, "Unable to buy item"), null);
				} else {
					PendingIntent pendingIntent = (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT");
					helper.logDebug("Launching buy intent for " + sku + ". Request code: " + requestCode);
					// Request code, listener and item type are stored on the helper before launch,
					// because the result arrives later through onActivityResult.
					helper.requestCode = requestCode;
					helper.purchaseListener = purchaseListener;
					helper.purchasingItemType = "inapp";
					startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
				}
			} catch (IntentSender.SendIntentException e) {
				helper.logError("SendIntentException while launching purchase flow for sku " + sku);
				e.printStackTrace();
				helper.flagEndAsync();
				purchaseListener.onIabPurchaseFinished(new IabResult(-1004, "Failed to send intent."), null);
			} catch (RemoteException e) {
				helper.logError("RemoteException while launching purchase flow for sku " + sku);
				e.printStackTrace();
				helper.flagEndAsync();
				purchaseListener.onIabPurchaseFinished(new IabResult(-1001, "Remote exception while starting purchase flow"), null);
			}
		}
	}

}
