/*
 * Called on the main thread by ConsumeTask once per purchase, in input order.
 */
package net.dalnozo.game.billing;

interface OnConsumeFinishedListener {

	void onConsumeFinished(IabResult result);

}
