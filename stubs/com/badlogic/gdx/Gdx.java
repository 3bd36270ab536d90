/*
 * Stand-in for the engine's globals (libGDX Gdx), set by the Android backend stand-in.
 */
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL10;

public class Gdx {
	public static Application app;
	public static Graphics graphics;
	public static Input input;
	public static Files files;
	public static GL10 gl;
	public static GL10 gl10;
}
