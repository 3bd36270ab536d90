/*
 * Stand-in for the engine's Base64 coder (libGDX Base64Coder, under its scrambled name): a(String)
 * decodes, a(byte[]) encodes. Standard Base64 with padding, handed on to java.util.Base64.
 */
package com.badlogic.gdx.utils;

public final class c {
	private c() {
	}

	public static byte[] a(String encoded) {
		return java.util.Base64.getMimeDecoder().decode(encoded);
	}

	public static char[] a(byte[] data) {
		return java.util.Base64.getEncoder().encodeToString(data).toCharArray();
	}
}
