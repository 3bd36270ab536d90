/*
 * Stand-in for the engine's texture region (libGDX TextureRegion): a rectangle of a texture.
 */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
	final Texture texture;
	final int regionX;
	final int regionY;
	final int regionWidth;
	final int regionHeight;

	public TextureRegion(Texture texture, int x, int y, int width, int height) {
		// Keeps only the rectangle; libGDX also computes texture coordinates from it.
		this.texture = texture;
		this.regionX = x;
		this.regionY = y;
		this.regionWidth = width;
		this.regionHeight = height;
	}

	public Texture getTexture() {
		return texture;
	}
}
