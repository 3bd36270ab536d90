/*
 * Expects the helper to be set up and its async lock held. run pages through getPurchases to build
 * the inventory, releases the lock and posts either the inventory with a success result or a null
 * inventory with the failure's result. Every failure inside queryPurchases becomes a
 * BillingFailedException caught in run, so the lock is released on both outcomes.
 */
package net.dalnozo.game.billing;

import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import org.json.JSONException;

import java.util.ArrayList;

/**
 * Queries the owned in-app items off the main thread and posts the inventory to the listener
 * through the main thread's handler. Only purchases whose signature verifies are kept.
 */
final class QueryInventoryTask implements Runnable {
	private final IabHelper							helper;
	private final QueryInventoryFinishedListener	listener;
	private final Handler							handler;

	QueryInventoryTask(IabHelper helper, QueryInventoryFinishedListener listener, Handler handler) {
		this.helper = helper;
		this.listener = listener;
		this.handler = handler;
	}

	@Override
	public void run() {
		// Assumed success, replaced if the query throws; inventory then stays null.
		IabResult result = new IabResult(0, "Inventory refresh successful.");
		Inventory inventory = null;
		try {
			inventory = queryPurchases();
		} catch (BillingFailedException e) {
			result = e.getResult();
		}
		// Released on this worker thread before posting, so the listener can start the next
		// operation from its callback.
		helper.flagEndAsync();
		final IabResult finalResult = result;
		final Inventory finalInventory = inventory;
		// A disposed helper or no listener means the result is discarded, though the lock was
		// still released.
		if (!helper.disposed && listener != null) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					listener.onQueryInventoryFinished(finalResult, finalInventory);
				}
			});
		}
	}

	private Inventory queryPurchases() throws BillingFailedException {
		Inventory inventory = new Inventory();
		// Null asks for the first page; each response's continuation token asks for the next.
		String continueToken = null;
		try {
			do {
				helper.logDebug("Querying owned items, continuation token: " + continueToken);
				// A synchronous service call; while it waits the async lock stays held, which
				// IabHelperTest uses to provoke the concurrency error.
				Bundle owned = helper.service.getPurchases(3, helper.context.getPackageName(), "inapp", continueToken);
				int response = helper.getResponseCodeFromBundle(owned);
				if (response != 0) {
					helper.logError("getPurchases() failed: " + IabHelper.getResponseDesc(response));
					throw new BillingFailedException(response, "Error refreshing inventory (querying owned items).");
				}
				ArrayList<String> dataList = owned.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
				ArrayList<String> signatureList = owned.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
				// Signatures are matched to data by index, so there must be at least as many;
				// extra signatures are ignored.
				if (dataList == null || signatureList == null || signatureList.size() < dataList.size()) {
					helper.logError("Bundle returned from getPurchases() doesn't contain required fields.");
					throw new BillingFailedException(-1002, "Error refreshing inventory (querying owned items).");
				}
				for (int i = 0; i < dataList.size(); i++) {
					String data = dataList.get(i);
					// An entry failing verification is skipped, not fatal: the page continues and
					// the query can still succeed with fewer items.
					if (helper.verifyPurchase(data, signatureList.get(i))) {
						Purchase purchase = new Purchase("inapp", data);
						// Keyed by sku, so a later entry with the same sku replaces the earlier
						// one.
						inventory.purchases.put(purchase.sku, purchase);
					} else {
						helper.logError("Purchase signature verification FAILED, item not added to inventory.");
					}
				}
				// A missing or empty token ends the loop; e.g. with two pages, the loop ends after
				// the second response carries none.
				continueToken = owned.getString("INAPP_CONTINUATION_TOKEN");
			} while (continueToken != null && continueToken.length() > 0);
		} catch (RemoteException e) {
			// RemoteException gives -1001 and malformed JSON -1002; either way the items gathered
			// so far are discarded.
			throw new BillingFailedException(-1001, "Remote exception while refreshing inventory.", e);
		} catch (JSONException e) {
			throw new BillingFailedException(-1002, "Error parsing JSON response while refreshing inventory.", e);
		}
		return inventory;
	}
}
