/*
 * Stand-in for the engine's file access (libGDX Files): internal files are the app's assets.
 */
package com.badlogic.gdx;

public interface Files {
	com.badlogic.gdx.files.FileHandle internal(String path);
}
