/*
 * Parses a store product's JSON into fields and keeps the raw text for toString; keys missing from
 * the JSON become empty strings through optString.
 */
package net.dalnozo.game.billing;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
	String	productId;
	String	type;
	String	sku;
	String	price;
	String	title;
	String	description;
	String	json;

	public SkuDetails(String itemType, String jsonSkuDetails) throws JSONException {
		// The sku field holds the item type argument, not a value read from the JSON.
		this.sku = itemType;
		this.json = jsonSkuDetails;
		JSONObject o = new JSONObject(this.json);
		this.productId = o.optString("productId");
		this.type = o.optString("type");
		this.price = o.optString("price");
		this.title = o.optString("title");
		this.description = o.optString("description");
	}

	@Override
	public String toString() {
		return "SkuDetails:" + json;
	}
}
