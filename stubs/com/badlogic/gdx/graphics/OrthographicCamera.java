/*
 * Stand-in for the engine's orthographic camera (libGDX OrthographicCamera). The game makes it with
 * the (byte) constructor and views the 480 x 800 field with it.
 */
package com.badlogic.gdx.graphics;

import java.util.Arrays;

public class OrthographicCamera extends Camera {
	/**
	 * Ignores its argument, while the engine's constructors take the viewport width and height.
	 */
	public OrthographicCamera(byte unused) {
		viewportWidth = 480;
		viewportHeight = 800;
	}

	@Override
	public void update() {
		// Orthographic projection of the viewport around the position, column-major.
		float[] m = combined.val;
		Arrays.fill(m, 0);
		m[0] = 2 / viewportWidth;
		m[5] = 2 / viewportHeight;
		m[10] = -1;
		m[12] = -2 * position.x / viewportWidth;
		m[13] = -2 * position.y / viewportHeight;
		m[15] = 1;
	}
}
