/*
 * Stand-in for the engine's texture loader parameters (libGDX TextureLoader.TextureParameter,
 * under its scrambled name): c is the mipmap flag.
 */
package com.badlogic.gdx.a.a;

public class o extends com.badlogic.gdx.a.c {
	public boolean c;
}
