/*
 * Stand-in for the engine's Box2D revolute joint definition (libGDX RevoluteJointDef, under its
 * scrambled name), on JBox2D's: e and f are the local anchors on bodies b and c, g the reference
 * angle, k_2 enables the motor, l is its speed and m its maximum torque.
 */
package com.badlogic.gdx.physics.box2d.a;

import org.jbox2d.dynamics.joints.RevoluteJointDef;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.JointDef;

public class n extends JointDef {
	public final Vector2 e = new Vector2();
	public final Vector2 f = new Vector2();
	public float g;
	public boolean k_2;
	public float l;
	public float m;

	@Override
	protected org.jbox2d.dynamics.joints.JointDef create() {
		RevoluteJointDef def = new RevoluteJointDef();
		def.localAnchorA.set(e.x, e.y);
		def.localAnchorB.set(f.x, f.y);
		def.referenceAngle = g;
		def.enableMotor = k_2;
		def.motorSpeed = l;
		def.maxMotorTorque = m;
		return def;
	}
}
