/*
 * Stand-in for the engine's 2D vector (libGDX Vector2, under its scrambled name): fields g and h
 * are x and y. Only the members the project calls.
 */
package com.badlogic.gdx.math;

public class ah {
	/** The zero vector. */
	public static final ah f = new ah(0, 0);

	public float g;
	public float h;

	public ah() {
	}

	public ah(float x, float y) {
		this.g = x;
		this.h = y;
	}

	public ah(ah v) {
		this(v.g, v.h);
	}

	/** Squared length. */
	public float a() {
		return g * g + h * h;
	}

	/** Length. */
	public float b() {
		return (float) Math.sqrt(a());
	}

	/** Normalises in place; the zero vector stays zero. */
	public ah c() {
		float len = b();
		if (len != 0) {
			g /= len;
			h /= len;
		}
		return this;
	}

	/** Angle from the x axis in degrees, 0 to 360. */
	public float d() {
		float angle = (float) Math.toDegrees(Math.atan2(h, g));
		return angle < 0 ? angle + 360 : angle;
	}

	/** Scales in place. */
	public ah a(float scalar) {
		g *= scalar;
		h *= scalar;
		return this;
	}

	/** Rotates in place by degrees, counter-clockwise. */
	public ah b(float degrees) {
		double rad = Math.toRadians(degrees);
		float cos = (float) Math.cos(rad);
		float sin = (float) Math.sin(rad);
		float x = g * cos - h * sin;
		float y = g * sin + h * cos;
		g = x;
		h = y;
		return this;
	}

	/** Sets from another vector. */
	public ah a(ah v) {
		g = v.g;
		h = v.h;
		return this;
	}

	/** Subtracts in place. */
	public ah b(ah v) {
		g -= v.g;
		h -= v.h;
		return this;
	}

	@Override
	public String toString() {
		return "[" + g + ":" + h + "]";
	}
}
