/*
 * Stand-in for the engine's click listener (libGDX scene2d ClickListener): a touch that goes down
 * and comes up on its actor runs clicked(event, x, y).
 */
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * Any pointer or button counts here; libGDX tracks one pointer and one button.
 */
public class ClickListener extends InputListener {
	private boolean pressed;

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		pressed = true;
		return true;
	}

	/** Comes only when the touch is released over the actor (the stage drops the others). */
	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		if (pressed) {
			pressed = false;
			clicked(event, x, y);
		}
	}

	public void clicked(InputEvent event, float x, float y) {
	}
}
