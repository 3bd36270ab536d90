/*
 * Stand-in for the engine's texture loader under its real name (libGDX TextureLoader): the same
 * loader as com.badlogic.gdx.a.a.n; its TextureParameter adds the wrap modes.
 */
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.graphics.Texture.TextureWrap;

public class TextureLoader extends com.badlogic.gdx.a.a.n {
	public TextureLoader(com.badlogic.gdx.a.a.e resolver) {
		super(resolver);
	}

	public static class TextureParameter extends com.badlogic.gdx.a.a.o {
		public TextureWrap wrapU;
		public TextureWrap wrapV;
	}
}
