/*
 * Stand-in for the engine's asset loader base (libGDX AsynchronousAssetLoader, under its scrambled
 * name): a(name) resolves the file, a(name, params) lists dependencies, a(manager, name, params)
 * loads the asset.
 */
package com.badlogic.gdx.a.a;

public abstract class k {
	private final e resolver;

	public k(e resolver) {
		this.resolver = resolver;
	}

	public com.badlogic.gdx.c.a_2 a(String fileName) {
		return resolver.a(fileName);
	}

	public com.badlogic.gdx.utils.a_2 a(String fileName, com.badlogic.gdx.a.c parameter) {
		return null;
	}

	public abstract Object a(com.badlogic.gdx.a.f assetManager, String fileName, com.badlogic.gdx.a.c parameter);
}
