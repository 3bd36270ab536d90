/*
 * Stand-in for the engine's Box2D contact listener (libGDX ContactListener).
 */
package com.badlogic.gdx.physics.box2d;

public interface ContactListener {
	void beginContact(Contact contact);

	void endContact(Contact contact);
}
