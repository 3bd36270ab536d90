/*
 * Stand-in for the engine's texture loader (libGDX TextureLoader): makes a Texture from the
 * resolved image file, with the parameters' wrap modes.
 */
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureWrap;

public class TextureLoader extends SynchronousAssetLoader {
	public TextureLoader(FileHandleResolver resolver) {
		super(resolver);
	}

	@Override
	public Object load(AssetManager assetManager, String fileName, AssetLoaderParameters parameter) {
		Texture texture = new Texture(resolve(fileName));
		if (parameter instanceof TextureParameter) {
			TextureParameter textureParameter = (TextureParameter) parameter;
			// genMipMaps is ignored here, while the real loader builds mipmaps when it is set.
			texture.setWrap(textureParameter.wrapU, textureParameter.wrapV);
		}
		return texture;
	}

	public static class TextureParameter extends AssetLoaderParameters {
		public boolean genMipMaps;
		public TextureWrap wrapU;
		public TextureWrap wrapV;
	}
}
