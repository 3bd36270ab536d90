/*
 * Stand-in for the engine's texture atlas loader (libGDX TextureAtlasLoader): reads the pack file
 * and its page images.
 */
package com.badlogic.gdx.assets.loaders;

public class TextureAtlasLoader extends SynchronousAssetLoader {
	public TextureAtlasLoader(FileHandleResolver resolver) {
		super(resolver);
	}

	@Override
	public Object load(com.badlogic.gdx.assets.AssetManager assetManager, String fileName, com.badlogic.gdx.assets.AssetLoaderParameters parameter) {
		return new com.badlogic.gdx.graphics.g2d.TextureAtlas(resolve(fileName));
	}
}
