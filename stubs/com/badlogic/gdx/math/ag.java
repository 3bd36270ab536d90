/*
 * Stand-in for the engine's rectangle (libGDX Rectangle, under its scrambled name): c, d are x and
 * y, e, f width and height.
 */
package com.badlogic.gdx.math;

public class ag {
	public float c;
	public float d;
	public float e;
	public float f;
}
