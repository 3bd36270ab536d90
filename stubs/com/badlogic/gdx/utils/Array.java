/*
 * Stand-in for the engine's resizable array (libGDX Array). Its iterator supports remove().
 */
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.Iterator;

public class Array<T> implements Iterable<T> {
	public int size;
	private final ArrayList<T> items;

	public Array() {
		this(true, 16);
	}

	/**
	 * The ordered flag is ignored: removal keeps order, where an unordered libGDX Array fills the
	 * gap with its last item.
	 */
	public Array(boolean ordered, int capacity) {
		items = new ArrayList<T>(capacity);
	}

	public void add(T item) {
		items.add(item);
		size = items.size();
	}

	public T get(int index) {
		if (index >= size) {
			throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + size);
		}
		return items.get(index);
	}

	public void clear() {
		items.clear();
		size = 0;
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
				size = items.size();
			}
		};
	}
}
