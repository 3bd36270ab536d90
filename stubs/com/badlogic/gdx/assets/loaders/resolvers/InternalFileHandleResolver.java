/*
 * Stand-in for the engine's internal file resolver (libGDX InternalFileHandleResolver): names are
 * internal (asset) files.
 */
package com.badlogic.gdx.assets.loaders.resolvers;

import com.badlogic.gdx.Gdx;

public class InternalFileHandleResolver implements com.badlogic.gdx.assets.loaders.FileHandleResolver {
	@Override
	public com.badlogic.gdx.files.FileHandle resolve(String fileName) {
		return Gdx.files.internal(fileName);
	}
}
