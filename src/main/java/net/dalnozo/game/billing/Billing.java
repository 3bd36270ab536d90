/*
 * Declares the purchase and inventory operations the game calls on its platform, with results
 * delivered through a BillingCallback.
 */
package net.dalnozo.game.billing;

import java.util.List;

public interface Billing {

	void purchase(BillingCallback callback, String productId);

	void queryInventoryAsync(BillingCallback callback);

	boolean isBillingSupported();

	int getPurchasedSkuCount();

	List getPurchasedSkus();

	void setupBilling(BillingCallback callback);

}
