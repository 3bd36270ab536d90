/*
 * Stand-in for the engine's camera (libGDX Camera): update() computes the combined matrix,
 * unproject(v) turns a touch (screen pixels, origin top left) into world units in place.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public abstract class Camera {
	public final Vector3 position = new Vector3();
	public final Matrix4 combined = new Matrix4();
	protected float viewportWidth;
	protected float viewportHeight;

	public abstract void update();

	/**
	 * Leaves z unchanged, while the engine unprojects through the inverse combined matrix, which
	 * also sets z.
	 */
	public void unproject(Vector3 screenCoords) {
		float x = screenCoords.x / Gdx.graphics.getWidth();
		float y = (Gdx.graphics.getHeight() - screenCoords.y) / Gdx.graphics.getHeight();
		screenCoords.x = position.x - viewportWidth / 2 + x * viewportWidth;
		screenCoords.y = position.y - viewportHeight / 2 + y * viewportHeight;
	}
}
