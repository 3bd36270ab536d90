/*
 * Stand-in for the engine's Box2D circle shape (libGDX CircleShape), on JBox2D's.
 */
package com.badlogic.gdx.physics.box2d;

public class CircleShape extends Shape {
	public CircleShape() {
		super(new org.jbox2d.collision.shapes.CircleShape());
	}

	/** Sets the radius. */
	public void setRadius(float radius) {
		shape.setRadius(radius);
	}
}
