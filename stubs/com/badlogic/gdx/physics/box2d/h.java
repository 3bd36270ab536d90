/*
 * Stand-in for the engine's Box2D fixture definition (libGDX FixtureDef, under its scrambled name):
 * a is the shape, b the friction, c the restitution, d the density.
 */
package com.badlogic.gdx.physics.box2d;

public class h {
	public Shape a;
	public float b = 0.2f;
	public float c;
	public float d;
}
