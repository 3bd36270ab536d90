/*
 * Stand-in for the engine's Box2D body definition (libGDX BodyDef, under its scrambled name): a is
 * the type, b_3 the position, c the angle in radians, f and g the linear and angular damping.
 */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class a_2 {
	public b a = b.StaticBody;
	public final Vector2 b_3 = new Vector2();
	public float c;
	public float f;
	public float g;
}
