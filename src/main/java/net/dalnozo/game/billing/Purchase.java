/*
 * Reads the sku and purchase token from a purchase's JSON and keeps the item type the caller
 * passes in.
 */
package net.dalnozo.game.billing;

import org.json.JSONException;
import org.json.JSONObject;

final class Purchase {
	final String	itemType;
	final String	sku;
	final String	token;

	Purchase(String itemType, String jsonPurchaseInfo) throws JSONException {
		this.itemType = itemType;
		// Invalid JSON throws JSONException; absent fields become empty strings through optString,
		// not null.
		JSONObject o = new JSONObject(jsonPurchaseInfo);
		this.sku = o.optString("productId");
		this.token = o.optString("purchaseToken");
	}
}
