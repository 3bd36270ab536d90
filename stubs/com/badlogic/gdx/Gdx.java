/*
 * Stand-in for the engine's globals under their real names (libGDX Gdx); the Android backend
 * stand-in sets them, together with their scrambled twins in g.
 */
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL10;

public class Gdx {
	public static Application app;
	public static Graphics graphics;
	public static Input input;
	public static Files files;
	public static GL10 gl;
}
