/*
 * Stand-in for the engine's texture loader (libGDX TextureLoader, under its scrambled name): makes
 * a Texture from the resolved image file, with the parameters' wrap modes.
 */
package com.badlogic.gdx.a.a;

import com.badlogic.gdx.assets.loaders.TextureLoader.TextureParameter;
import com.badlogic.gdx.graphics.Texture;

public class n extends k {
	public n(e resolver) {
		super(resolver);
	}

	@Override
	public Object a(com.badlogic.gdx.a.f assetManager, String fileName, com.badlogic.gdx.a.c parameter) {
		Texture texture = new Texture(a(fileName));
		if (parameter instanceof TextureParameter) {
			TextureParameter textureParameter = (TextureParameter) parameter;
			texture.setWrap(textureParameter.wrapU, textureParameter.wrapV);
		}
		return texture;
	}
}
