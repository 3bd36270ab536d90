/*
 * Stand-in for the engine's file access (libGDX Files): internal files are the app's assets.
 */
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
	FileHandle internal(String path);
}
