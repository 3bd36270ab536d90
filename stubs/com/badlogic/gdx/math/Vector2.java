/*
 * Stand-in for the engine's 2D vector (libGDX Vector2). Only the members the project calls.
 */
package com.badlogic.gdx.math;

public class Vector2 {
	/** The zero vector. */
	public static final Vector2 Zero = new Vector2(0, 0);

	public float x;
	public float y;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public Vector2(Vector2 v) {
		this(v.x, v.y);
	}

	/** Squared length. */
	public float len2() {
		return x * x + y * y;
	}

	/** Length. */
	public float len() {
		return (float) Math.sqrt(len2());
	}

	/** Normalises in place; the zero vector stays zero. */
	public Vector2 nor() {
		float len = len();
		if (len != 0) {
			x /= len;
			y /= len;
		}
		return this;
	}

	/** Angle from the x axis in degrees, 0 to 360. */
	public float angle() {
		float angle = (float) Math.toDegrees(Math.atan2(y, x));
		return angle < 0 ? angle + 360 : angle;
	}

	/** Scales in place. */
	public Vector2 scl(float scalar) {
		x *= scalar;
		y *= scalar;
		return this;
	}

	/** Rotates in place by degrees, counter-clockwise. */
	public Vector2 rotate(float degrees) {
		double rad = Math.toRadians(degrees);
		float cos = (float) Math.cos(rad);
		float sin = (float) Math.sin(rad);
		float x = this.x * cos - this.y * sin;
		float y = this.x * sin + this.y * cos;
		this.x = x;
		this.y = y;
		return this;
	}

	/** Sets from another vector. */
	public Vector2 set(Vector2 v) {
		x = v.x;
		y = v.y;
		return this;
	}

	/** Subtracts in place. */
	public Vector2 sub(Vector2 v) {
		x -= v.x;
		y -= v.y;
		return this;
	}

	@Override
	public String toString() {
		return "[" + x + ":" + y + "]";
	}
}
