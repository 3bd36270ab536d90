/*
 * Stand-in for the engine's asset manager under its scrambled name (libGDX AssetManager): the
 * scrambled names of AssetManager's members. a() update, c() progress, b(name, type) and
 * a(name, type, params) load, a(name, type) get, a(type, loader) sets a loader.
 */
package com.badlogic.gdx.a;

import com.badlogic.gdx.assets.AssetManager;

public class f extends AssetManager {
	public boolean a() {
		return update();
	}

	public float c() {
		return getProgress();
	}

	public void b(String fileName, Class<?> type) {
		load(fileName, type);
	}

	public void a(String fileName, Class<?> type, c parameter) {
		load(fileName, type, parameter);
	}

	public <T> T a(String fileName, Class<T> type) {
		return get(fileName, type);
	}

	public void a(Class<?> type, com.badlogic.gdx.a.a.k loader) {
		setLoader(type, loader);
	}
}
