/*
 * Stand-in for the engine's asset manager (libGDX AssetManager): assets are queued by name and
 * type, update() loads one queued asset per call through the loader registered for its type (or a
 * supertype) and reports when the queue is empty, and get() hands out loaded assets. A missing
 * file, a type without a loader, or an asset never loaded is an error.
 */
package com.badlogic.gdx.assets;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class AssetManager {
	private final Map<Class<?>, SynchronousAssetLoader> loaders = new HashMap<Class<?>, SynchronousAssetLoader>();
	private final Map<String, Object> assets = new HashMap<String, Object>();
	private final LinkedHashMap<String, Object[]> queue = new LinkedHashMap<String, Object[]>();
	private int toLoad;
	private int loaded;

	public AssetManager() {
		FileHandleResolver internal = new InternalFileHandleResolver();
		loaders.put(Texture.class, new TextureLoader(internal));
		loaders.put(TextureAtlas.class, new TextureAtlasLoader(internal));
		loaders.put(Sound.class, new SynchronousAssetLoader(internal) {
			@Override
			public Object load(AssetManager manager, String fileName, AssetLoaderParameters parameter) {
				return new Sound(resolve(fileName));
			}
		});
		loaders.put(Skin.class, new SynchronousAssetLoader(internal) {
			@Override
			public Object load(AssetManager manager, String fileName, AssetLoaderParameters parameter) {
				return new Skin(resolve(fileName));
			}
		});
	}

	public void setLoader(Class<?> type, SynchronousAssetLoader loader) {
		loaders.put(type, loader);
	}

	public boolean isLoaded(String fileName) {
		return assets.containsKey(fileName);
	}

	public void load(String fileName, Class<?> type) {
		load(fileName, type, null);
	}

	public void load(String fileName, Class<?> type, AssetLoaderParameters parameter) {
		// A repeated load is ignored here; the real AssetManager counts a reference for it and
		// throws if the type differs.
		if (assets.containsKey(fileName) || queue.containsKey(fileName)) {
			return;
		}
		queue.put(fileName, new Object[] { type, parameter });
		toLoad++;
	}

	/** Loads the next queued asset; true once nothing is left to load. */
	public boolean update() {
		if (!queue.isEmpty()) {
			Map.Entry<String, Object[]> next = queue.entrySet().iterator().next();
			String fileName = next.getKey();
			Class<?> type = (Class<?>) next.getValue()[0];
			queue.remove(fileName);
			SynchronousAssetLoader loader = null;
			for (Class<?> c = type; loader == null && c != null; c = c.getSuperclass()) {
				loader = loaders.get(c);
			}
			if (loader == null) {
				throw new GdxRuntimeException("No loader for type: " + type.getSimpleName());
			}
			try {
				// getDependencies is never called, so no dependency is loaded first as the real
				// manager does.
				assets.put(fileName, loader.load(this, fileName, (AssetLoaderParameters) next.getValue()[1]));
			} catch (RuntimeException e) {
				throw new GdxRuntimeException("Couldn't load dependencies of asset: " + fileName, e);
			}
			loaded++;
		}
		if (queue.isEmpty()) {
			toLoad = 0;
			loaded = 0;
			return true;
		}
		return false;
	}

	/** From 0 to 1 over the assets queued since the queue was last empty. */
	public float getProgress() {
		return toLoad == 0 ? 1 : loaded / (float) toLoad;
	}

	public <T> T get(String fileName, Class<T> type) {
		Object asset = assets.get(fileName);
		if (!type.isInstance(asset)) {
			throw new GdxRuntimeException("Asset not loaded: " + fileName);
		}
		return type.cast(asset);
	}

	/**
	 * Assets are only dropped, not disposed, unlike the real dispose.
	 */
	public void dispose() {
		assets.clear();
		queue.clear();
		toLoad = 0;
		loaded = 0;
	}
}
