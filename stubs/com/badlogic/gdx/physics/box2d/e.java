/*
 * Stand-in for the engine's Box2D contact listener under its scrambled name; the level screens
 * implement it besides ContactListener and add nothing to it.
 */
package com.badlogic.gdx.physics.box2d;

public interface e extends ContactListener {
}
