/*
 * Stand-in for the engine's Box2D joint (libGDX Joint, under its scrambled name), holding a JBox2D
 * joint.
 */
package com.badlogic.gdx.physics.box2d;

public class i {
	final org.jbox2d.dynamics.joints.Joint joint;

	i(org.jbox2d.dynamics.joints.Joint joint) {
		this.joint = joint;
	}
}
