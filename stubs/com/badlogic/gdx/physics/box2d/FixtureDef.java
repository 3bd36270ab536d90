/*
 * Stand-in for the engine's Box2D fixture definition under its real name (libGDX FixtureDef); the
 * same definition as h.
 */
package com.badlogic.gdx.physics.box2d;

public class FixtureDef extends h {
}
