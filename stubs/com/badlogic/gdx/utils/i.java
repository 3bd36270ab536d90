/*
 * Stand-in for the engine's runtime exception (libGDX GdxRuntimeException, under its scrambled
 * name).
 */
package com.badlogic.gdx.utils;

public class i extends RuntimeException {
	public i(String message) {
		super(message);
	}

	public i(String message, Throwable cause) {
		super(message, cause);
	}
}
