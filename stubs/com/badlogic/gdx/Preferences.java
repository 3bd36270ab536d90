/*
 * Stand-in for the engine's preferences (libGDX Preferences): named settings kept by the backend.
 */
package com.badlogic.gdx;

public interface Preferences {
	boolean getBoolean(String key, boolean defaultValue);

	int getInteger(String key, int defaultValue);

	void putBoolean(String key, boolean value);

	void putInteger(String key, int value);

	void flush();
}
