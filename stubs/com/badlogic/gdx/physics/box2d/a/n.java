/*
 * Stand-in for the engine's Box2D revolute joint definition (libGDX RevoluteJointDef, under its
 * scrambled name), on JBox2D's: e and f are the local anchors on bodies b and c, g the reference
 * angle, k_2 enables the motor, l is its speed and m its maximum torque.
 */
package com.badlogic.gdx.physics.box2d.a;

import org.jbox2d.dynamics.joints.RevoluteJointDef;

import com.badlogic.gdx.math.ah;
import com.badlogic.gdx.physics.box2d.JointDef;

public class n extends JointDef {
	public final ah e = new ah();
	public final ah f = new ah();
	public float g;
	public boolean k_2;
	public float l;
	public float m;

	@Override
	protected org.jbox2d.dynamics.joints.JointDef create() {
		RevoluteJointDef def = new RevoluteJointDef();
		def.localAnchorA.set(e.g, e.h);
		def.localAnchorB.set(f.g, f.h);
		def.referenceAngle = g;
		def.enableMotor = k_2;
		def.motorSpeed = l;
		def.maxMotorTorque = m;
		return def;
	}
}
