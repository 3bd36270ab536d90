/*
 * Stand-in for the engine's click listener under its real name (libGDX scene2d ClickListener): the
 * same listener as b.g, whose click a(event, x, y) it hands to clicked(event, x, y).
 */
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.f;

public class ClickListener extends com.badlogic.gdx.scenes.scene2d.b.g {
	@Override
	public final void a(f event, float x, float y) {
		clicked((InputEvent) event, x, y);
	}

	public void clicked(InputEvent event, float x, float y) {
	}
}
