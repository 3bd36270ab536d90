/*
 * Stand-in for the table layout's fixed value (TableLayout's Value.Fixed).
 */
package com.esotericsoftware.tablelayout;

public class Value {
	public final float value;

	public Value(float value) {
		this.value = value;
	}
}
