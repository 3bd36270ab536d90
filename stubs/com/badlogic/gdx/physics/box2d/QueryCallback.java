/*
 * Stand-in for the engine's Box2D query callback (libGDX QueryCallback): called for each fixture
 * a box query finds; returning true goes on to the next.
 */
package com.badlogic.gdx.physics.box2d;

public interface QueryCallback {
	boolean reportFixture(Fixture fixture);
}
