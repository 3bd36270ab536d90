/*
 * Receives setup, purchase and inventory outcomes from a Billing implementation.
 */
package net.dalnozo.game.billing;

public interface BillingCallback {
	
	void onSetupResult(boolean success);
	
	void onPurchaseResult(String productId, boolean success, String errMessage);

	void onInventoryReady();
	

}
