/*
 * Stand-in for the engine's Box2D joint definition (libGDX JointDef): b and c are the two bodies;
 * each kind of joint definition makes its JBox2D counterpart.
 */
package com.badlogic.gdx.physics.box2d;

public abstract class JointDef {
	public Body b;
	public Body c;

	/** The JBox2D definition, without its bodies. */
	protected abstract org.jbox2d.dynamics.joints.JointDef create();

	final org.jbox2d.dynamics.joints.JointDef build() {
		org.jbox2d.dynamics.joints.JointDef def = create();
		def.bodyA = b.body;
		def.bodyB = c.body;
		return def;
	}
}
