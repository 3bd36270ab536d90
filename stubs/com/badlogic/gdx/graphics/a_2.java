/*
 * Stand-in for the engine's camera (libGDX Camera, under its scrambled name): a is the position, f
 * the combined matrix; a() updates it, a(v) unprojects a touch (screen pixels, origin top left) to
 * world units in place.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public abstract class a_2 {
	public final Vector3 a = new Vector3();
	public final Matrix4 f = new Matrix4();
	protected float viewportWidth;
	protected float viewportHeight;

	public abstract void a();

	public void a(Vector3 screenCoords) {
		float x = screenCoords.x / Gdx.graphics.getWidth();
		float y = (Gdx.graphics.getHeight() - screenCoords.y) / Gdx.graphics.getHeight();
		screenCoords.x = a.x - viewportWidth / 2 + x * viewportWidth;
		screenCoords.y = a.y - viewportHeight / 2 + y * viewportHeight;
	}
}
