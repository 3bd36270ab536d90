/*
 * Stand-in for the engine's 3D vector (libGDX Vector3, under its scrambled name): fields a, b, c
 * are x, y and z; j is the zero vector. Only the members the project calls.
 */
package com.badlogic.gdx.math;

public class ai {
	public static final ai j = new ai();

	public float a;
	public float b;
	public float c;

	public ai() {
	}

	public ai(float x, float y, float z) {
		a(x, y, z);
	}

	public ai a(float x, float y, float z) {
		a = x;
		b = y;
		c = z;
		return this;
	}

	public ai a(ai v) {
		return a(v.a, v.b, v.c);
	}

	/** A copy. */
	public ai a() {
		return new ai(a, b, c);
	}

	/** Adds in place. */
	public ai b(ai v) {
		return a(a + v.a, b + v.b, c + v.c);
	}

	/** Subtracts in place. */
	public ai c(ai v) {
		return a(a - v.a, b - v.b, c - v.c);
	}

	/** Scales in place. */
	public ai a(float scalar) {
		return a(a * scalar, b * scalar, c * scalar);
	}

	/** Length. */
	public float d() {
		return (float) Math.sqrt(e());
	}

	/** Squared length. */
	public float e() {
		return a * a + b * b + c * c;
	}

	/** Normalises in place; the zero vector stays zero. */
	public ai f() {
		float len = d();
		return len == 0 ? this : a(1 / len);
	}

	public boolean g() {
		return a == 0 && b == 0 && c == 0;
	}
}
