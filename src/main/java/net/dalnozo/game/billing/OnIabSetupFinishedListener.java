/*
 * Called by BillingServiceConnection with the single result of billing setup.
 */
package net.dalnozo.game.billing;

interface OnIabSetupFinishedListener {

	void onIabSetupFinished(IabResult result);

}
