/*
 * Stand-in for the online-score framework's value store (Scoreloop): named values, each observer
 * told when a value it watches changes. No service here fetches values: a refresh request for a
 * value missing or too old stays pending until the value is set.
 */
package com.scoreloop.client.android.ui.framework;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ValueStore {
	public interface Observer {
		void onValueChanged(ValueStore store, String key, Object oldValue, Object newValue);
	}

	private final Map<String, Object> values = new HashMap<String, Object>();
	private final Map<String, Long> setTimes = new HashMap<String, Long>();
	private final Set<String> pending = new HashSet<String>();
	private final Map<String, List<Observer>> observers = new HashMap<String, List<Observer>>();

	/** Joins the keys of a path to a value into one key. */
	public static String concatenateKeys(String[] keys) {
		return String.join(".", keys);
	}

	/** Refresh request: asks for the value when it is missing or older than maxAge ms. */
	public void retrieveValue(String key, RetrievalMode mode, long maxAge) {
		Long time = setTimes.get(key);
		if (time == null || System.currentTimeMillis() - time > maxAge) {
			pending.add(key);
		}
	}

	public boolean isPending(String key) {
		return pending.contains(key);
	}

	public Object get(String key) {
		return values.get(key);
	}

	/** Sets a value; the key's observers are told when it changed. */
	public void put(String key, Object value) {
		Object old = values.put(key, value);
		setTimes.put(key, System.currentTimeMillis());
		pending.remove(key);
		if (!Objects.equals(old, value) && observers.containsKey(key)) {
			for (Observer observer : new ArrayList<Observer>(observers.get(key))) {
				observer.onValueChanged(this, key, old, value);
			}
		}
	}

	public void addObserver(String key, Observer observer) {
		if (!observers.containsKey(key)) {
			observers.put(key, new ArrayList<Observer>());
		}
		observers.get(key).add(observer);
	}
}
