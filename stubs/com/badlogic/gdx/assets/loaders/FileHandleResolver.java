/*
 * Stand-in for the engine's file handle resolver (libGDX FileHandleResolver): resolves an asset
 * name to a file.
 */
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.files.FileHandle;

public interface FileHandleResolver {
	FileHandle resolve(String fileName);
}
