/*
 * Stand-in for the engine's rectangle (libGDX Rectangle).
 */
package com.badlogic.gdx.math;

public class Rectangle {
	public float x;
	public float y;
	public float width;
	public float height;
}
