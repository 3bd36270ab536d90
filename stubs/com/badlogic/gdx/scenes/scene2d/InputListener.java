/*
 * Stand-in for the engine's input listener (libGDX scene2d InputListener): touchDown returning
 * true claims the touch, so that touchUp comes to it too.
 */
package com.badlogic.gdx.scenes.scene2d;

public class InputListener {
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return false;
	}

	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	}
}
