/*
 * Stand-in for the engine's orthographic camera (libGDX OrthographicCamera, under its scrambled
 * name). The game makes it with the (byte) constructor and views the 480 x 800 field with it.
 */
package com.badlogic.gdx.graphics;

public class i extends a_2 {
	public i(byte unused) {
		viewportWidth = 480;
		viewportHeight = 800;
	}

	@Override
	public void a() {
		// Orthographic projection of the viewport around the position, column-major.
		float[] m = f.val;
		java.util.Arrays.fill(m, 0);
		m[0] = 2 / viewportWidth;
		m[5] = 2 / viewportHeight;
		m[10] = -1;
		m[12] = -2 * a.x / viewportWidth;
		m[13] = -2 * a.y / viewportHeight;
		m[15] = 1;
	}
}
