/*
 * Stand-in for the engine's file handle resolver (libGDX FileHandleResolver, under its scrambled
 * name): a(name) resolves an asset name to a file.
 */
package com.badlogic.gdx.a.a;

public interface e {
	com.badlogic.gdx.c.a_2 a(String fileName);
}
