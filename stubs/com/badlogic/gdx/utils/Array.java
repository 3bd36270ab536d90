/*
 * Stand-in for the engine's resizable array under its real name (libGDX Array): the same array as
 * a_2, whose field b is the size; add and get are the real names of a(item) and a(index).
 */
package com.badlogic.gdx.utils;

public class Array<T> extends a_2<T> {
	public Array() {
	}

	public Array(boolean ordered, int capacity) {
		super(ordered, capacity);
	}

	public void add(T item) {
		a(item);
	}

	public T get(int index) {
		return a(index);
	}
}
