/*
 * Stand-in for the engine's Box2D joint definition (libGDX JointDef): each kind of joint
 * definition makes its JBox2D counterpart.
 */
package com.badlogic.gdx.physics.box2d;

public abstract class JointDef {
	public Body bodyA;
	public Body bodyB;

	/** The JBox2D definition, without its bodies. */
	protected abstract org.jbox2d.dynamics.joints.JointDef create();

	final org.jbox2d.dynamics.joints.JointDef build() {
		org.jbox2d.dynamics.joints.JointDef def = create();
		def.bodyA = bodyA.body;
		def.bodyB = bodyB.body;
		return def;
	}
}
