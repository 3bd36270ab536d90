/*
 * Stand-in for the engine's click listener under its scrambled name (libGDX scene2d ClickListener):
 * a touch that goes down and comes up on its actor runs a(event, x, y), the click.
 */
package com.badlogic.gdx.scenes.scene2d.b;

import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.h;

public class g extends h {
	private boolean pressed;

	@Override
	public boolean a(f event, float x, float y, int pointer, int button) {
		pressed = true;
		return true;
	}

	/** Comes only when the touch is released over the actor (the stage drops the others). */
	@Override
	public void b(f event, float x, float y, int pointer, int button) {
		if (pressed) {
			pressed = false;
			a(event, x, y);
		}
	}

	public void a(f event, float x, float y) {
	}
}
