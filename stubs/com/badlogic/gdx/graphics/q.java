/*
 * Stand-in for the engine's texture filter (libGDX Texture.TextureFilter, under its scrambled
 * name).
 */
package com.badlogic.gdx.graphics;

public enum q {
	Nearest, Linear
}
