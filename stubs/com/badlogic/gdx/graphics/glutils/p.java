/*
 * Stand-in for the engine's shape type (libGDX ShapeRenderer.ShapeType, under its scrambled name).
 */
package com.badlogic.gdx.graphics.glutils;

public enum p {
	FilledRectangle, FilledCircle
}
