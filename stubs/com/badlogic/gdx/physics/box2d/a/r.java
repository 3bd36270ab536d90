/*
 * Stand-in for the engine's Box2D weld joint definition (libGDX WeldJointDef, under its scrambled
 * name), on JBox2D's: e and f are the local anchors on bodies b and c, g the reference angle.
 */
package com.badlogic.gdx.physics.box2d.a;

import org.jbox2d.dynamics.joints.WeldJointDef;

import com.badlogic.gdx.math.ah;
import com.badlogic.gdx.physics.box2d.JointDef;

public class r extends JointDef {
	public final ah e = new ah();
	public final ah f = new ah();
	public float g;

	@Override
	protected org.jbox2d.dynamics.joints.JointDef create() {
		WeldJointDef def = new WeldJointDef();
		def.localAnchorA.set(e.g, e.h);
		def.localAnchorB.set(f.g, f.h);
		def.referenceAngle = g;
		return def;
	}
}
