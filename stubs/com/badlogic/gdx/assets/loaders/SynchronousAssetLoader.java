/*
 * Stand-in for the engine's asset loader base (libGDX SynchronousAssetLoader): resolve(name)
 * resolves the file, getDependencies(name, params) lists dependencies, load(manager, name, params)
 * loads the asset.
 */
package com.badlogic.gdx.assets.loaders;

public abstract class SynchronousAssetLoader {
	private final FileHandleResolver resolver;

	public SynchronousAssetLoader(FileHandleResolver resolver) {
		this.resolver = resolver;
	}

	public com.badlogic.gdx.files.FileHandle resolve(String fileName) {
		return resolver.resolve(fileName);
	}

	public com.badlogic.gdx.utils.Array getDependencies(String fileName, com.badlogic.gdx.assets.AssetLoaderParameters parameter) {
		return null;
	}

	public abstract Object load(com.badlogic.gdx.assets.AssetManager assetManager, String fileName, com.badlogic.gdx.assets.AssetLoaderParameters parameter);
}
