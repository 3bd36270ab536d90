/*
 * Stand-in for the engine's texture under its real name (libGDX Texture): the same texture as o,
 * with its wrap modes. The texture loader makes Textures, so a texture can be asked for under
 * either name.
 */
package com.badlogic.gdx.graphics;

public class Texture extends o {
	TextureWrap uWrap = TextureWrap.ClampToEdge;
	TextureWrap vWrap = TextureWrap.ClampToEdge;

	public Texture(com.badlogic.gdx.files.FileHandle file) {
		super(file);
	}

	/** A texture of the given size that is not read from a file (font pages). */
	public Texture(int width, int height) {
		super(width, height);
	}

	public void setWrap(TextureWrap u, TextureWrap v) {
		if (u != null) {
			uWrap = u;
		}
		if (v != null) {
			vWrap = v;
		}
	}

	public enum TextureWrap {
		MirroredRepeat, ClampToEdge, Repeat
	}
}
