/*
 * Stand-in for the engine's file handle resolver (libGDX FileHandleResolver): resolves an asset
 * name to a file.
 */
package com.badlogic.gdx.assets.loaders;

public interface FileHandleResolver {
	com.badlogic.gdx.files.FileHandle resolve(String fileName);
}
