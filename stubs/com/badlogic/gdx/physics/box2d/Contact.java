/*
 * Stand-in for the engine's Box2D contact (libGDX Contact), handed on to a JBox2D contact.
 */
package com.badlogic.gdx.physics.box2d;

public class Contact {
	private final org.jbox2d.dynamics.contacts.Contact contact;

	Contact(org.jbox2d.dynamics.contacts.Contact contact) {
		this.contact = contact;
	}

	/** Disables the contact for the current step. */
	public void disable() {
		contact.setEnabled(false);
	}

	/** First fixture. */
	public Fixture getFixtureA() {
		return (Fixture) contact.getFixtureA().getUserData();
	}

	/** Second fixture. */
	public Fixture getFixtureB() {
		return (Fixture) contact.getFixtureB().getUserData();
	}
}
