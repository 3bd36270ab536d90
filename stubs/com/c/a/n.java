/*
 * Stand-in for the table layout's fixed value (TableLayout's Value.Fixed, under its scrambled name).
 */
package com.c.a;

public class n {
	public final float value;

	public n(float value) {
		this.value = value;
	}
}
