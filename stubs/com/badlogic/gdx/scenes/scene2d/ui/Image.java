/*
 * Stand-in for the engine's image widget (libGDX scene2d Image): shows a drawable, sized to the
 * drawable's region.
 */
package com.badlogic.gdx.scenes.scene2d.ui;

public class Image extends com.badlogic.gdx.scenes.scene2d.Actor {
	private com.badlogic.gdx.scenes.scene2d.utils.Drawable drawable;

	public void setDrawable(com.badlogic.gdx.scenes.scene2d.utils.Drawable drawable) {
		this.drawable = drawable;
	}

	@Override
	public float getPrefWidth() {
		return drawable == null ? 0 : drawable.region.getTexture().getWidth();
	}

	@Override
	public float getPrefHeight() {
		return drawable == null ? 0 : drawable.region.getTexture().getHeight();
	}
}
