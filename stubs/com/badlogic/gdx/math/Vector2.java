/*
 * Stand-in for the engine's 2D vector under its real name (libGDX Vector2); the same vector as
 * ah, whose fields g and h are x and y.
 */
package com.badlogic.gdx.math;

public class Vector2 extends ah {
	public Vector2(float x, float y) {
		super(x, y);
	}
}
