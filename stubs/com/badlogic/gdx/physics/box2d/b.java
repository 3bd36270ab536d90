/*
 * Stand-in for the engine's Box2D body type (libGDX BodyDef.BodyType, under its scrambled name),
 * in JBox2D's BodyType order.
 */
package com.badlogic.gdx.physics.box2d;

public enum b {
	StaticBody, KinematicBody, DynamicBody
}
