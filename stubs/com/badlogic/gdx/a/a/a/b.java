/*
 * Stand-in for the engine's resolution file resolver (libGDX ResolutionFileResolver, under its
 * scrambled name): looks for "dir/<folder>/name" of the largest resolution that fits the screen,
 * and falls back to the name itself when that file does not exist.
 */
package com.badlogic.gdx.a.a.a;

import com.badlogic.gdx.Gdx;

public class b implements com.badlogic.gdx.a.a.e {
	private final com.badlogic.gdx.a.a.e baseResolver;
	private final c[] resolutions;

	public b(com.badlogic.gdx.a.a.e baseResolver, c[] resolutions) {
		this.baseResolver = baseResolver;
		this.resolutions = resolutions;
	}

	@Override
	public com.badlogic.gdx.c.a_2 a(String fileName) {
		c best = resolutions[0];
		for (c resolution : resolutions) {
			if (resolution.width <= Gdx.graphics.getWidth() && resolution.height <= Gdx.graphics.getHeight()) {
				best = resolution;
			}
		}
		int slash = fileName.lastIndexOf('/');
		String resolved = fileName.substring(0, slash + 1) + best.folder + "/" + fileName.substring(slash + 1);
		com.badlogic.gdx.c.a_2 handle = baseResolver.a(resolved);
		return handle.exists() ? handle : baseResolver.a(fileName);
	}
}
