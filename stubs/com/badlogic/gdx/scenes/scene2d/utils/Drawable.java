/*
 * Stand-in for the engine's drawable (libGDX scene2d Drawable): a skin's texture region. Draws
 * nothing.
 */
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * A class here, an interface in libGDX.
 */
public class Drawable {
	public final TextureRegion region;

	public Drawable(TextureRegion region) {
		this.region = region;
	}
}
