/*
 * Handles the end of a buy flow. On success it records the purchase in the activity's inventory
 * under the requested item id, and in every case it reports the outcome to the game's callback.
 */
package net.dalnozo.game.billing;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

final class PurchaseListener implements OnIabPurchaseFinishedListener {
	private final boolean consumeOnSuccess;
	private final BillingCallback	listener;
	private final String sku;
	final InAppBillingApplication outer;

	PurchaseListener(final InAppBillingApplication outer, final BillingCallback listener, final String sku) {
		this.outer = outer;
		this.consumeOnSuccess = false;
		this.listener = listener;
		this.sku = sku;
	}

	@Override
	public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
		String message = null;
		if (result.isFailure()) {
			message = result.message;
		} else {
			// Recording before the callback means getPurchasedSkus already lists the item when
			// onPurchaseResult runs; inventory must be non-null here.
			outer.inventory.purchases.put(sku, purchase);
			if(consumeOnSuccess){
				IabHelper helper = outer.helper;
				ConsumeListener consumeListener = new ConsumeListener(this, listener, sku);
				helper.checkNotDisposed();
				helper.checkSetupDone("consume");
				List list = new ArrayList();
				list.add(purchase);
				Handler handler = new Handler();
				helper.flagStartAsync("consume");
				new Thread(new ConsumeTask(helper, list, consumeListener, handler)).start();
			}
		}
		// The message stays null on success and holds the result's text on failure.
		listener.onPurchaseResult(sku, result.isSuccess(), message);
	}



}
