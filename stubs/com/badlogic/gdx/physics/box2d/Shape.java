/*
 * Stand-in for the engine's Box2D shape (libGDX Shape), holding a JBox2D shape that fixtures copy.
 */
package com.badlogic.gdx.physics.box2d;

public abstract class Shape {
	final org.jbox2d.collision.shapes.Shape shape;

	Shape(org.jbox2d.collision.shapes.Shape shape) {
		this.shape = shape;
	}

	/** Releases the shape; JBox2D needs nothing released. */
	public void dispose() {
	}
}
