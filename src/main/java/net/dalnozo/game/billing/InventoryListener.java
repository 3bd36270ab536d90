/*
 * Stores the result of an inventory query on the activity and tells the game the inventory is
 * ready.
 */
package net.dalnozo.game.billing;

final class InventoryListener implements QueryInventoryFinishedListener {
	private final BillingCallback	listener;
	final InAppBillingApplication outer;

	InventoryListener(final InAppBillingApplication outer, final BillingCallback listener) {
		this.outer = outer;
		this.listener = listener;
	}

	@Override
	public void onQueryInventoryFinished(IabResult result, Inventory inv) {

		// a failure message is read but not reported
		if (result.isFailure()) {
			String message = result.message;
		}
		// The inventory is stored and onInventoryReady fires whether or not the query succeeded.
		outer.inventory = inv;
		result.isSuccess();
		listener.onInventoryReady();
	}
}
