/*
 * Stand-in for the engine's Box2D joint (libGDX Joint), holding a JBox2D joint.
 */
package com.badlogic.gdx.physics.box2d;

public class Joint {
	final org.jbox2d.dynamics.joints.Joint joint;

	Joint(org.jbox2d.dynamics.joints.Joint joint) {
		this.joint = joint;
	}
}
