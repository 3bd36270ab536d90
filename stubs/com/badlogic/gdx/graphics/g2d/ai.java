/*
 * Stand-in for the engine's texture region (libGDX TextureRegion, under its scrambled name): a
 * rectangle of a texture; j() is the texture.
 */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.o;

public class ai {
	final o texture;
	final int regionX;
	final int regionY;
	final int regionWidth;
	final int regionHeight;

	public ai(o texture, int x, int y, int width, int height) {
		this.texture = texture;
		this.regionX = x;
		this.regionY = y;
		this.regionWidth = width;
		this.regionHeight = height;
	}

	public o j() {
		return texture;
	}
}
