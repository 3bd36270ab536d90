/*
 * Stand-in for the engine's Box2D weld joint definition (libGDX WeldJointDef, under its scrambled
 * name), on JBox2D's: e and f are the local anchors on bodies b and c, g the reference angle.
 */
package com.badlogic.gdx.physics.box2d.a;

import org.jbox2d.dynamics.joints.WeldJointDef;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.JointDef;

public class r extends JointDef {
	public final Vector2 e = new Vector2();
	public final Vector2 f = new Vector2();
	public float g;

	@Override
	protected org.jbox2d.dynamics.joints.JointDef create() {
		WeldJointDef def = new WeldJointDef();
		def.localAnchorA.set(e.x, e.y);
		def.localAnchorB.set(f.x, f.y);
		def.referenceAngle = g;
		return def;
	}
}
