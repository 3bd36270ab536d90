/*
 * Stand-in for the engine's Box2D body definition (libGDX BodyDef): the angle is in radians.
 */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class BodyDef {
	public BodyType type = BodyType.StaticBody;
	public final Vector2 position = new Vector2();
	public float angle;
	public float linearDamping;
	public float angularDamping;

	/** In JBox2D's BodyType order. */
	public enum BodyType {
		StaticBody, KinematicBody, DynamicBody
	}
}
