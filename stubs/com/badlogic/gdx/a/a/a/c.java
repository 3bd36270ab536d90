/*
 * Stand-in for a resolution of the engine's resolution file resolver (libGDX
 * ResolutionFileResolver.Resolution, under its scrambled name): screen size and asset folder.
 */
package com.badlogic.gdx.a.a.a;

public class c {
	final int width;
	final int height;
	final String folder;

	public c(int width, int height, String folder) {
		this.width = width;
		this.height = height;
		this.folder = folder;
	}
}
