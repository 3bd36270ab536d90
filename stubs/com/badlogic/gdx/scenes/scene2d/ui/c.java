/*
 * Stand-in for the engine's image widget (libGDX scene2d Image, under its scrambled name): shows a
 * drawable, a(drawable) sets it; sized to the drawable's region.
 */
package com.badlogic.gdx.scenes.scene2d.ui;

public class c extends com.badlogic.gdx.scenes.scene2d.b_2 {
	private com.badlogic.gdx.scenes.scene2d.b.i drawable;

	public void a(com.badlogic.gdx.scenes.scene2d.b.i drawable) {
		this.drawable = drawable;
	}

	@Override
	public float n() {
		return drawable == null ? 0 : drawable.region.getTexture().getWidth();
	}

	@Override
	public float o() {
		return drawable == null ? 0 : drawable.region.getTexture().getHeight();
	}
}
