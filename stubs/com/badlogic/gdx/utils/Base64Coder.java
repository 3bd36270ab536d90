/*
 * Stand-in for the engine's Base64 coder (libGDX Base64Coder): standard Base64 with padding, handed
 * on to java.util.Base64.
 */
package com.badlogic.gdx.utils;

import java.util.Base64;

public final class Base64Coder {
	private Base64Coder() {
	}

	public static byte[] decode(String encoded) {
		// Skips stray characters; libGDX's decode rejects them.
		return Base64.getMimeDecoder().decode(encoded);
	}

	public static char[] encode(byte[] data) {
		return Base64.getEncoder().encodeToString(data).toCharArray();
	}
}
