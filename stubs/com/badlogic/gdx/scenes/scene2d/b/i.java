/*
 * Stand-in for the engine's drawable (libGDX scene2d Drawable, under its scrambled name): a skin's
 * texture region with its size. Draws nothing.
 */
package com.badlogic.gdx.scenes.scene2d.b;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class i {
	public final TextureRegion region;

	public i(TextureRegion region) {
		this.region = region;
	}
}
