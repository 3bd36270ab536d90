/*
 * Stand-in for the engine's input processor (libGDX InputProcessor): receives touches in screen
 * coordinates (origin top left).
 */
package com.badlogic.gdx;

public interface InputProcessor {
	boolean touchDown(int screenX, int screenY, int pointer, int button);

	boolean touchUp(int screenX, int screenY, int pointer, int button);
}
