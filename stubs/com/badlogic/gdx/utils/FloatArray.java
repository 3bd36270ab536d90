/*
 * Stand-in for the engine's float array (libGDX FloatArray).
 */
package com.badlogic.gdx.utils;

import java.util.Arrays;

public class FloatArray {
	public int size;
	private float[] items = new float[16];

	/**
	 * Ignores its argument, which libGDX takes as capacity.
	 */
	public FloatArray(byte unused) {
	}

	public void add(float value) {
		if (size == items.length) {
			items = Arrays.copyOf(items, size * 2);
		}
		items[size++] = value;
	}

	public float get(int index) {
		if (index >= size) {
			throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
		}
		return items[index];
	}
}
