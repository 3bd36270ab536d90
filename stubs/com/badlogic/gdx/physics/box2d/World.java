/*
 * Stand-in for the engine's Box2D world (libGDX World), handed on to a JBox2D world, which does
 * the physics. Each JBox2D body and fixture carries its wrapper as user data.
 */
package com.badlogic.gdx.physics.box2d;

import org.jbox2d.callbacks.ContactImpulse;
import org.jbox2d.collision.AABB;
import org.jbox2d.collision.Manifold;
import org.jbox2d.common.Vec2;
import org.jbox2d.dynamics.BodyType;

import com.badlogic.gdx.math.Vector2;

public class World {
	private final org.jbox2d.dynamics.World world;

	public World(Vector2 gravity, boolean doSleep) {
		world = new org.jbox2d.dynamics.World(new Vec2(gravity.x, gravity.y));
		world.setAllowSleep(doSleep);
	}

	public void step(float timeStep, int velocityIterations, int positionIterations) {
		world.step(timeStep, velocityIterations, positionIterations);
	}

	public Body createBody(BodyDef def) {
		org.jbox2d.dynamics.BodyDef bodyDef = new org.jbox2d.dynamics.BodyDef();
		bodyDef.type = BodyType.values()[def.type.ordinal()];
		bodyDef.position.set(def.position.x, def.position.y);
		bodyDef.angle = def.angle;
		bodyDef.linearDamping = def.linearDamping;
		bodyDef.angularDamping = def.angularDamping;
		return new Body(world.createBody(bodyDef));
	}

	public void destroyBody(Body body) {
		world.destroyBody(body.body);
	}

	public Joint createJoint(JointDef def) {
		return new Joint(world.createJoint(def.build()));
	}

	public void destroyJoint(Joint joint) {
		world.destroyJoint(joint.joint);
	}

	/** Calls the callback for each fixture whose bounding box overlaps the given box, while it returns true. */
	public void QueryAABB(QueryCallback callback, float lowerX, float lowerY, float upperX, float upperY) {
		world.queryAABB(fixture -> callback.reportFixture((Fixture) fixture.getUserData()),
				new AABB(new Vec2(lowerX, lowerY), new Vec2(upperX, upperY)));
	}

	public void setContactListener(ContactListener listener) {
		world.setContactListener(new org.jbox2d.callbacks.ContactListener() {
			@Override
			public void beginContact(org.jbox2d.dynamics.contacts.Contact contact) {
				// Wraps each callback in a new Contact; libGDX hands every callback the same
				// reused Contact object.
				listener.beginContact(new Contact(contact));
			}

			@Override
			public void endContact(org.jbox2d.dynamics.contacts.Contact contact) {
				listener.endContact(new Contact(contact));
			}

			// Does nothing; libGDX passes preSolve and postSolve on to the listener, but this
			// stub's listener interface has neither method.
			@Override
			public void preSolve(org.jbox2d.dynamics.contacts.Contact contact, Manifold oldManifold) {
			}

			@Override
			public void postSolve(org.jbox2d.dynamics.contacts.Contact contact, ContactImpulse impulse) {
			}
		});
	}

	/** JBox2D holds nothing that needs releasing. */
	public void dispose() {
	}
}
