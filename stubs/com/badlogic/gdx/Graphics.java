/*
 * Stand-in for the engine's graphics interface (libGDX Graphics): screen size, frame time and the
 * GL interface.
 */
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL10;

public interface Graphics {
	int getWidth();

	int getHeight();

	/** Seconds since the last frame. */
	float getDeltaTime();

	GL10 getGL10();
}
