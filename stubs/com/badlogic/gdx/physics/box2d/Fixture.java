/*
 * Stand-in for the engine's Box2D fixture (libGDX Fixture), handed on to a JBox2D fixture.
 */
package com.badlogic.gdx.physics.box2d;

import org.jbox2d.common.Vec2;

import com.badlogic.gdx.math.Vector2;

public class Fixture {
	private final org.jbox2d.dynamics.Fixture fixture;

	Fixture(org.jbox2d.dynamics.Fixture fixture) {
		this.fixture = fixture;
		fixture.setUserData(this);
	}

	/** Makes the fixture a sensor. */
	public void makeSensor() {
		fixture.setSensor(true);
	}

	/** Whether the fixture is a sensor. */
	public boolean isSensor() {
		return fixture.isSensor();
	}

	/** Whether a world point lies inside the fixture. */
	public boolean testPoint(Vector2 point) {
		return fixture.testPoint(new Vec2(point.x, point.y));
	}

	/** The body the fixture belongs to. */
	public Body getBody() {
		return (Body) fixture.getBody().getUserData();
	}
}
