/*
 * Stand-in for the engine's Box2D revolute joint definition (libGDX RevoluteJointDef), on JBox2D's.
 */
package com.badlogic.gdx.physics.box2d.joints;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.JointDef;

/**
 * Copies the anchors, reference angle and motor settings into a JBox2D definition; unlike libGDX's
 * RevoluteJointDef, it has no joint limits or initialize method.
 */
public class RevoluteJointDef extends JointDef {
	public final Vector2 localAnchorA = new Vector2();
	public final Vector2 localAnchorB = new Vector2();
	public float referenceAngle;
	public boolean enableMotor;
	public float motorSpeed;
	public float maxMotorTorque;

	@Override
	protected org.jbox2d.dynamics.joints.JointDef create() {
		org.jbox2d.dynamics.joints.RevoluteJointDef def = new org.jbox2d.dynamics.joints.RevoluteJointDef();
		def.localAnchorA.set(localAnchorA.x, localAnchorA.y);
		def.localAnchorB.set(localAnchorB.x, localAnchorB.y);
		def.referenceAngle = referenceAngle;
		def.enableMotor = enableMotor;
		def.motorSpeed = motorSpeed;
		def.maxMotorTorque = maxMotorTorque;
		return def;
	}
}
