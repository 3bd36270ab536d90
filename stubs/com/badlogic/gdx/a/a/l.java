/*
 * Stand-in for the engine's texture atlas loader (libGDX TextureAtlasLoader, under its scrambled
 * name): reads the pack file and its page images.
 */
package com.badlogic.gdx.a.a;

public class l extends k {
	public l(e resolver) {
		super(resolver);
	}

	@Override
	public Object a(com.badlogic.gdx.a.f assetManager, String fileName, com.badlogic.gdx.a.c parameter) {
		return new com.badlogic.gdx.graphics.g2d.ab(a(fileName));
	}
}
