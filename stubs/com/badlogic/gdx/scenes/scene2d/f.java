/*
 * Stand-in for the engine's scene-graph event (libGDX scene2d Event, under its scrambled name):
 * g marks it handled, which stops it going on to the listeners of the actors further up.
 */
package com.badlogic.gdx.scenes.scene2d;

public class f {
	public boolean g;
}
