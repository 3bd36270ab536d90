/*
 * Stand-in for the engine's camera (libGDX Camera, under its scrambled name): a is the position, f
 * the combined matrix; a() updates it, a(v) unprojects a touch (screen pixels, origin top left) to
 * world units in place.
 */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.ai;

public abstract class a_2 {
	public final ai a = new ai();
	public final Matrix4 f = new Matrix4();
	protected float viewportWidth;
	protected float viewportHeight;

	public abstract void a();

	public void a(ai screenCoords) {
		float x = screenCoords.a / Gdx.graphics.getWidth();
		float y = (Gdx.graphics.getHeight() - screenCoords.b) / Gdx.graphics.getHeight();
		screenCoords.a = a.a - viewportWidth / 2 + x * viewportWidth;
		screenCoords.b = a.b - viewportHeight / 2 + y * viewportHeight;
	}
}
