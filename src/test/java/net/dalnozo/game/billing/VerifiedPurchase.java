/*
 * Builds a success result and a Purchase from minimal JSON holding the given sku and a fixed
 * token, and passes both straight to a PurchaseListener, bypassing handleActivityResult and its
 * signature check.
 */
package net.dalnozo.game.billing;

/**
 * A test's own call standing where a purchase that passed the signature check comes back from the
 * buy flow (InAppBillingApplication's purchase listener), for the branches behind that check.
 */
public final class VerifiedPurchase {
	private VerifiedPurchase() {
	}

	public static void complete(InAppBillingApplication billing, BillingCallback callback, String sku) throws Exception {
		new PurchaseListener(billing, callback, sku).onIabPurchaseFinished(new IabResult(0, "Success"),
				new Purchase("inapp", "{\"productId\":\"" + sku + "\",\"purchaseToken\":\"token\"}"));
	}
}
