/*
 * Stand-in for the engine's input listener (libGDX scene2d InputListener, under its scrambled
 * name): a(event, x, y, pointer, button) is touch down (true claims the touch, so that touch up
 * comes to it too), b(...) touch up.
 */
package com.badlogic.gdx.scenes.scene2d;

public class h {
	public boolean a(f event, float x, float y, int pointer, int button) {
		return false;
	}

	public void b(f event, float x, float y, int pointer, int button) {
	}
}
