/*
 * Expects the helper's async lock to be held and its service bound. It consumes each purchase in
 * turn, keeps one result per purchase in input order, releases the lock and then hands all results
 * to the main thread in one posted runnable.
 */
package net.dalnozo.game.billing;

import android.os.Handler;
import android.os.RemoteException;

import java.util.List;

/**
 * Consumes the given purchases off the main thread and posts each purchase's result to the
 * listener through the main thread's handler.
 */
final class ConsumeTask implements Runnable {
	private final IabHelper					helper;
	private final List						purchases;
	private final OnConsumeFinishedListener	listener;
	private final Handler					handler;

	ConsumeTask(IabHelper helper, List purchases, OnConsumeFinishedListener listener, Handler handler) {
		this.helper = helper;
		this.purchases = purchases;
		this.listener = listener;
		this.handler = handler;
	}

	@Override
	public void run() {
		// One slot per purchase keeps results in input order; an empty list still releases the
		// lock and posts an empty batch.
		final IabResult[] results = new IabResult[purchases.size()];
		for (int i = 0; i < results.length; i++) {
			Purchase purchase = (Purchase) purchases.get(i);
			try {
				consume(purchase);
				results[i] = new IabResult(0, "Successful consume of sku " + purchase.sku);
			} catch (BillingFailedException e) {
				results[i] = e.getResult();
			}
		}
		// The lock is released before posting, so the listener may start another async operation
		// from its callback without being refused by flagStartAsync.
		helper.flagEndAsync();
		// A disposed helper or a missing listener means the results are dropped, though the lock
		// was still released.
		if (!helper.disposed && listener != null) {
			handler.post(new Runnable() {
				@Override
				public void run() {
					for (IabResult result : results) {
						listener.onConsumeFinished(result);
					}
				}
			});
		}
	}

	private void consume(Purchase purchase) throws BillingFailedException {
		// Only "inapp" items can be consumed; other types fail with -1010 (Invalid consumption
		// attempt) without calling the service.
		if (!"inapp".equals(purchase.itemType)) {
			throw new BillingFailedException(-1010, "Items of type '" + purchase.itemType + "' can't be consumed.");
		}
		// Purchase reads the token with optString, so an absent token arrives as an empty string,
		// which this check also catches.
		if (purchase.token == null || purchase.token.length() == 0) {
			helper.logError("Can't consume " + purchase.sku + ". No token.");
			throw new BillingFailedException(-1007, "PurchaseInfo is missing token for sku: " + purchase.sku);
		}
		try {
			helper.logDebug("Consuming sku: " + purchase.sku);
			// A non-zero service answer becomes the result's code as it is; a RemoteException maps
			// to -1001.
			int response = helper.service.consumePurchase(3, helper.context.getPackageName(), purchase.token);
			if (response != 0) {
				helper.logError("Error consuming sku " + purchase.sku + ". " + IabHelper.getResponseDesc(response));
				throw new BillingFailedException(response, "Error consuming sku " + purchase.sku);
			}
		} catch (RemoteException e) {
			throw new BillingFailedException(-1001, "Remote exception while consuming. PurchaseInfo: " + purchase.sku, e);
		}
	}
}
