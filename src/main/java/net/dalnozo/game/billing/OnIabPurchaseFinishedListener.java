/*
 * Called by handleActivityResult; the purchase is non-null only on success.
 */
package net.dalnozo.game.billing;

interface OnIabPurchaseFinishedListener {

	void onIabPurchaseFinished(IabResult result, Purchase purchase);

}
