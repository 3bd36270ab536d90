/*
 * Stand-in for the engine's internal file resolver (libGDX InternalFileHandleResolver, under its
 * scrambled name): names are internal (asset) files.
 */
package com.badlogic.gdx.a.a.a;

import com.badlogic.gdx.Gdx;

public class a_2 implements com.badlogic.gdx.a.a.e {
	@Override
	public com.badlogic.gdx.c.a_2 a(String fileName) {
		return Gdx.files.internal(fileName);
	}
}
