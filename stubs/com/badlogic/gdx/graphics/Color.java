/*
 * Stand-in for the engine's colour (libGDX Color): fields p, q, r, s are red, green, blue and
 * alpha; d is white.
 */
package com.badlogic.gdx.graphics;

public class Color {
	public static final Color d = new Color(1, 1, 1, 1);

	public float p;
	public float q;
	public float r;
	public float s;

	public Color(float r, float g, float b, float a) {
		this.p = r;
		this.q = g;
		this.r = b;
		this.s = a;
	}
}
