/*
 * Stand-in for the engine's sound (libGDX Sound): loaded from its file; play() and play(volume)
 * play nothing here, as the stand-in has no audio device.
 */
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

public class Sound {
	private final String path;

	public Sound(FileHandle file) {
		// Reading the file makes a missing sound an error at load time, as in the engine.
		file.readBytes();
		path = file.path();
	}

	public long play() {
		return play(1);
	}

	public long play(float volume) {
		// Returns 0 for every call, while the engine returns the id of the new sound instance, or
		// -1 on failure.
		return 0;
	}

	@Override
	public String toString() {
		return path;
	}
}
