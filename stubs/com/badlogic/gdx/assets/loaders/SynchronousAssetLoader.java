/*
 * Stand-in for the engine's asset loader base (libGDX SynchronousAssetLoader): resolve(name)
 * resolves the file, getDependencies(name, params) lists dependencies, load(manager, name, params)
 * loads the asset.
 */
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

public abstract class SynchronousAssetLoader {
	private final FileHandleResolver resolver;

	public SynchronousAssetLoader(FileHandleResolver resolver) {
		this.resolver = resolver;
	}

	public FileHandle resolve(String fileName) {
		return resolver.resolve(fileName);
	}

	/**
	 * Always null here, so no loader declares dependencies.
	 */
	public Array getDependencies(String fileName, AssetLoaderParameters parameter) {
		return null;
	}

	public abstract Object load(AssetManager assetManager, String fileName, AssetLoaderParameters parameter);
}
