/*
 * Stand-in for the engine's image widget (libGDX scene2d Image): shows a drawable, sized to the
 * texture of the drawable's region.
 */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class Image extends Actor {
	private Drawable drawable;

	public void setDrawable(Drawable drawable) {
		this.drawable = drawable;
	}

	@Override
	public float getPrefWidth() {
		// Whole texture width; libGDX takes the drawable's minimum width instead.
		return drawable == null ? 0 : drawable.region.getTexture().getWidth();
	}

	@Override
	public float getPrefHeight() {
		return drawable == null ? 0 : drawable.region.getTexture().getHeight();
	}
}
