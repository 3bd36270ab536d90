/*
 * Turns the setup result into the activity's billingSupported flag and passes that flag to the
 * game, which unlocks the calls that check it.
 */
package net.dalnozo.game.billing;

final class SetupListener implements OnIabSetupFinishedListener {
	private final BillingCallback	listener;
	final InAppBillingApplication outer;

	SetupListener(final InAppBillingApplication outer, final BillingCallback listener) {
		this.outer = outer;
		this.listener = listener;
	}

	@Override
	public void onIabSetupFinished(IabResult result) {
		if (result.isSuccess() == false) {
			outer.billingSupported = false;
		} else {
			outer.billingSupported = true;
		}
		listener.onSetupResult(outer.billingSupported);
	}
}
