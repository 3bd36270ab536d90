/*
 * Stand-in for the engine's resolution file resolver (libGDX ResolutionFileResolver): looks for
 * "dir/<folder>/name" of the largest resolution that fits the screen, and falls back to the name
 * itself when that file does not exist.
 */
package com.badlogic.gdx.assets.loaders.resolvers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;

public class ResolutionFileResolver implements FileHandleResolver {
	private final FileHandleResolver baseResolver;
	private final Resolution[] resolutions;

	public ResolutionFileResolver(FileHandleResolver baseResolver, Resolution[] resolutions) {
		this.baseResolver = baseResolver;
		this.resolutions = resolutions;
	}

	@Override
	public FileHandle resolve(String fileName) {
		Resolution best = resolutions[0];
		for (Resolution resolution : resolutions) {
			if (resolution.width <= Gdx.graphics.getWidth() && resolution.height <= Gdx.graphics.getHeight()) {
				best = resolution;
			}
		}
		int slash = fileName.lastIndexOf('/');
		String resolved = fileName.substring(0, slash + 1) + best.folder + "/" + fileName.substring(slash + 1);
		FileHandle handle = baseResolver.resolve(resolved);
		return handle.exists() ? handle : baseResolver.resolve(fileName);
	}

	/** A screen size and its asset folder. */
	public static class Resolution {
		final int width;
		final int height;
		final String folder;

		public Resolution(int width, int height, String folder) {
			this.width = width;
			this.height = height;
			this.folder = folder;
		}
	}
}
