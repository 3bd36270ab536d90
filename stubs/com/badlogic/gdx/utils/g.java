/*
 * Stand-in for the engine's float array (libGDX FloatArray, under its scrambled name): field b is
 * the size; a(value) adds, a(index) gets.
 */
package com.badlogic.gdx.utils;

public class g {
	public int b;
	private float[] items = new float[16];

	public g(byte unused) {
	}

	public void a(float value) {
		if (b == items.length) {
			items = java.util.Arrays.copyOf(items, b * 2);
		}
		items[b++] = value;
	}

	public float a(int index) {
		if (index >= b) {
			throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
		}
		return items[index];
	}
}
