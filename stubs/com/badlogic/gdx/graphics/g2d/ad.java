/*
 * Stand-in for the engine's atlas region (libGDX TextureAtlas.AtlasRegion, under its scrambled
 * name): a region with its name and frame index.
 */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.o;

public class ad extends ai {
	public final String name;
	public final int index;

	public ad(o texture, int x, int y, int width, int height, String name, int index) {
		super(texture, x, y, width, height);
		this.name = name;
		this.index = index;
	}
}
