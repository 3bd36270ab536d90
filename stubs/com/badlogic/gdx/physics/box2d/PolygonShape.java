/*
 * Stand-in for the engine's Box2D polygon shape (libGDX PolygonShape), on JBox2D's.
 */
package com.badlogic.gdx.physics.box2d;

public class PolygonShape extends Shape {
	public PolygonShape() {
		super(new org.jbox2d.collision.shapes.PolygonShape());
	}

	/** Makes a box centred on the body's origin, from its half width and half height. */
	public void setAsBox(float halfWidth, float halfHeight) {
		((org.jbox2d.collision.shapes.PolygonShape) shape).setAsBox(halfWidth, halfHeight);
	}
}
