/*
 * Stand-in for the engine's texture atlas loader (libGDX TextureAtlasLoader): reads the pack file
 * and its page images.
 */
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class TextureAtlasLoader extends SynchronousAssetLoader {
	public TextureAtlasLoader(FileHandleResolver resolver) {
		super(resolver);
	}

	@Override
	public Object load(AssetManager assetManager, String fileName, AssetLoaderParameters parameter) {
		// Page images are not queued as dependencies, unlike the real loader.
		return new TextureAtlas(resolve(fileName));
	}
}
