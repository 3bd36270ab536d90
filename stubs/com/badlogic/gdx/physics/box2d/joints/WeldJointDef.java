/*
 * Stand-in for the engine's Box2D weld joint definition (libGDX WeldJointDef), on JBox2D's.
 */
package com.badlogic.gdx.physics.box2d.joints;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.JointDef;

/**
 * Copies the anchors and reference angle into a JBox2D definition; unlike libGDX's WeldJointDef,
 * it has no initialize method.
 */
public class WeldJointDef extends JointDef {
	public final Vector2 localAnchorA = new Vector2();
	public final Vector2 localAnchorB = new Vector2();
	public float referenceAngle;

	@Override
	protected org.jbox2d.dynamics.joints.JointDef create() {
		org.jbox2d.dynamics.joints.WeldJointDef def = new org.jbox2d.dynamics.joints.WeldJointDef();
		def.localAnchorA.set(localAnchorA.x, localAnchorA.y);
		def.localAnchorB.set(localAnchorB.x, localAnchorB.y);
		def.referenceAngle = referenceAngle;
		return def;
	}
}
