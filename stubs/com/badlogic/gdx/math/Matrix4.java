/*
 * Stand-in for the engine's 4x4 matrix (libGDX Matrix4): values column-major.
 */
package com.badlogic.gdx.math;

public class Matrix4 {
	public final float[] val = { 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1 };

	public Matrix4 set(Matrix4 matrix) {
		System.arraycopy(matrix.val, 0, val, 0, 16);
		return this;
	}
}
