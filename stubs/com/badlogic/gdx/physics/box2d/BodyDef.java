/*
 * Stand-in for the engine's Box2D body definition under its real name (libGDX BodyDef); the same
 * definition as a_2.
 */
package com.badlogic.gdx.physics.box2d;

public class BodyDef extends a_2 {
}
