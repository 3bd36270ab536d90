/*
 * Stand-in for the engine's Box2D fixture definition (libGDX FixtureDef).
 */
package com.badlogic.gdx.physics.box2d;

public class FixtureDef {
	public Shape shape;
	public float friction = 0.2f;
	public float restitution;
	public float density;
}
