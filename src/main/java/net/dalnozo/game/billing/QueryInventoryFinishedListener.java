/*
 * Called by QueryInventoryTask on the main thread; the inventory is null when the query failed.
 */
package net.dalnozo.game.billing;

interface QueryInventoryFinishedListener {

	void onQueryInventoryFinished(IabResult result, Inventory inv);

}
