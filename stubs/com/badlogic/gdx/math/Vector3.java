/*
 * Stand-in for the engine's 3D vector (libGDX Vector3). Only the members the project calls.
 */
package com.badlogic.gdx.math;

public class Vector3 {
	public static final Vector3 Zero = new Vector3();

	public float x;
	public float y;
	public float z;

	public Vector3() {
	}

	public Vector3(float x, float y, float z) {
		set(x, y, z);
	}

	public Vector3 set(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
		return this;
	}

	public Vector3 set(Vector3 v) {
		return set(v.x, v.y, v.z);
	}

	/** A copy. */
	public Vector3 cpy() {
		return new Vector3(x, y, z);
	}

	/** Adds in place. */
	public Vector3 add(Vector3 v) {
		return set(x + v.x, y + v.y, z + v.z);
	}

	/** Subtracts in place. */
	public Vector3 sub(Vector3 v) {
		return set(x - v.x, y - v.y, z - v.z);
	}

	/** Scales in place. */
	public Vector3 scl(float scalar) {
		return set(x * scalar, y * scalar, z * scalar);
	}

	/** Length. */
	public float len() {
		return (float) Math.sqrt(len2());
	}

	/** Squared length. */
	public float len2() {
		return x * x + y * y + z * z;
	}

	/** Normalises in place; the zero vector stays zero. */
	public Vector3 nor() {
		float len = len();
		return len == 0 ? this : scl(1 / len);
	}

	public boolean isZero() {
		return x == 0 && y == 0 && z == 0;
	}
}
