/*
 * Receives the result of consuming a purchase started by PurchaseListener, and keeps the original
 * callback and item id with it.
 */
package net.dalnozo.game.billing;

final class ConsumeListener implements OnConsumeFinishedListener {
	private final BillingCallback	listener;
	private final String sku;
	final PurchaseListener outer;

	ConsumeListener(final PurchaseListener outer, final BillingCallback listener, final String sku) {
		this.outer = outer;
		this.listener = listener;
		this.sku = sku;
	}

	@Override
	public void onConsumeFinished(IabResult result) {

		// the outcome of the consumption is not reported
		String message = null;
		if (result.isFailure()) {
			message = result.message;
		}
		result.isSuccess();
	}
    
}
