/*
 * Holds the result of an inventory query; QueryInventoryTask fills the map.
 */
package net.dalnozo.game.billing;

import java.util.HashMap;
import java.util.Map;

final class Inventory {
	// Owned items that passed the signature check, keyed by sku
	final Map<String, Purchase>	purchases	= new HashMap<String, Purchase>();
}
