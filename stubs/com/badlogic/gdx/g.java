/*
 * Stand-in for the engine's globals under their scrambled name (libGDX Gdx): a app, b graphics,
 * d input, g and h the GL interface. Set by the Android backend stand-in, like Gdx.
 */
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL10;

public class g {
	public static Application a;
	public static Graphics b;
	public static Input d;
	public static GL10 g;
	public static GL10 h;
}
