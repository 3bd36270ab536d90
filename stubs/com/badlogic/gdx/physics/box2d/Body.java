/*
 * Stand-in for the engine's Box2D body (libGDX Body), handed on to a JBox2D body. Vectors are
 * returned as new Vector2 instances, which callers may change.
 */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;

import java.util.ArrayList;
import java.util.List;

import org.jbox2d.common.Vec2;

import com.badlogic.gdx.math.Vector2;

public class Body {
	final org.jbox2d.dynamics.Body body;
	private final List<Fixture> fixtures = new ArrayList<Fixture>();
	private Object userData;

	Body(org.jbox2d.dynamics.Body body) {
		this.body = body;
		body.setUserData(this);
	}

	private static Vector2 vector(Vec2 v) {
		// Makes a new vector on each call; libGDX returns one reused vector, overwritten by the
		// next call.
		return new Vector2(v.x, v.y);
	}

	/** Position of the body's origin. */
	public Vector2 getPosition() {
		return vector(body.getPosition());
	}

	/** Angle in radians. */
	public float getAngle() {
		return body.getAngle();
	}

	/** A world point in the body's frame. */
	public Vector2 getLocalPoint(Vector2 worldPoint) {
		return vector(body.getLocalPoint(new Vec2(worldPoint.x, worldPoint.y)));
	}

	/** World position of the centre of mass. */
	public Vector2 getWorldCenter() {
		return vector(body.getWorldCenter());
	}

	/** Linear velocity. */
	public Vector2 getLinearVelocity() {
		return vector(body.getLinearVelocity());
	}

	/** Puts the body to sleep. */
	public void putToSleep() {
		body.setAwake(false);
	}

	/** Mass. */
	public float getMass() {
		return body.getMass();
	}

	/** Recomputes the mass from the fixtures. */
	public void resetMassData() {
		body.resetMassData();
	}

	/** Body type. */
	public BodyType getType() {
		return BodyType.values()[body.getType().ordinal()];
	}

	/** Whether the body takes part in the world (setActive(false) takes it out). */
	public boolean isActive() {
		return body.isActive();
	}

	/** Fixtures, in creation order. */
	public List<Fixture> getFixtureList() {
		return fixtures;
	}

	public Object getUserData() {
		return userData;
	}

	public void setUserData(Object userData) {
		this.userData = userData;
	}

	/** Creates a fixture; the shape is copied. */
	public Fixture createFixture(FixtureDef def) {
		org.jbox2d.dynamics.FixtureDef fixtureDef = new org.jbox2d.dynamics.FixtureDef();
		// The sensor flag and collision filter are not passed on; libGDX's FixtureDef carries
		// both.
		fixtureDef.shape = def.shape.shape;
		fixtureDef.friction = def.friction;
		fixtureDef.restitution = def.restitution;
		fixtureDef.density = def.density;
		Fixture fixture = new Fixture(body.createFixture(fixtureDef));
		fixtures.add(fixture);
		return fixture;
	}

	/** Sets the angular velocity, radians per second. */
	public void setAngularVelocity(float omega) {
		body.setAngularVelocity(omega);
	}

	/** Sets the linear velocity. */
	public void setLinearVelocity(float x, float y) {
		body.setLinearVelocity(new Vec2(x, y));
	}

	/** Sets the linear velocity. */
	public void setLinearVelocity(Vector2 velocity) {
		setLinearVelocity(velocity.x, velocity.y);
	}

	/** Moves the body to a position and angle (radians). */
	public void setTransform(float x, float y, float angle) {
		body.setTransform(new Vec2(x, y), angle);
	}

	/** Applies an impulse at a world point, waking the body. */
	public void applyLinearImpulse(float impulseX, float impulseY, float pointX, float pointY) {
		body.applyLinearImpulse(new Vec2(impulseX, impulseY), new Vec2(pointX, pointY));
	}

	/** Puts the body in or takes it out of the world. */
	public void setActive(boolean active) {
		body.setActive(active);
	}

	/** Applies a force at a world point, waking the body. */
	public void applyForce(Vector2 force, Vector2 point) {
		body.applyForce(new Vec2(force.x, force.y), new Vec2(point.x, point.y));
	}

	/** Applies a force at the centre of mass, waking the body. */
	public void applyForceToCenter(Vector2 force) {
		body.applyForceToCenter(new Vec2(force.x, force.y));
	}
}
