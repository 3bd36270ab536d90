/*
 * Stand-in for the engine's resizable array (libGDX Array, under its scrambled name): field b is
 * the size; a(item) adds, a(index) gets, c() clears. Its iterator supports remove().
 */
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Iterator;

public class a_2<T> implements Iterable<T> {
	public int b;
	private final ArrayList<T> items;

	public a_2() {
		this(true, 16);
	}

	public a_2(boolean ordered, int capacity) {
		items = new ArrayList<T>(capacity);
	}

	public void a(T item) {
		items.add(item);
		b = items.size();
	}

	public T a(int index) {
		if (index >= b) {
			throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
		}
		return items.get(index);
	}

	public void c() {
		items.clear();
		b = 0;
	}

	@Override
	public Iterator<T> iterator() {
		final Iterator<T> it = items.iterator();
		return new Iterator<T>() {
			public boolean hasNext() {
				return it.hasNext();
			}

			public T next() {
				return it.next();
			}

			public void remove() {
				it.remove();
				b = items.size();
			}
		};
	}
}
