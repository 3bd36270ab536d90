/*
 * Stand-in for the engine's texture (libGDX Texture): knows its size from the image file, and
 * keeps its filters and wrap modes. Nothing is uploaded.
 */
package com.badlogic.gdx.graphics;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class Texture {
	private final int width;
	private final int height;
	TextureFilter minFilter = TextureFilter.Nearest;
	TextureFilter magFilter = TextureFilter.Nearest;
	TextureWrap uWrap = TextureWrap.ClampToEdge;
	TextureWrap vWrap = TextureWrap.ClampToEdge;

	public Texture(FileHandle file) {
		try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(file.readBytes()))) {
			Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
			if (!readers.hasNext()) {
				throw new GdxRuntimeException("Not an image: " + file);
			}
			ImageReader reader = readers.next();
			reader.setInput(in);
			width = reader.getWidth(0);
			height = reader.getHeight(0);
			reader.dispose();
		} catch (IOException e) {
			throw new GdxRuntimeException("Couldn't load file: " + file, e);
		}
	}

	/** A texture of the given size that is not read from a file (font pages). */
	public Texture(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	/**
	 * setFilter and setWrap only store their values, while the engine binds the texture and
	 * applies them through GL at once.
	 */
	public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
		this.minFilter = minFilter;
		this.magFilter = magFilter;
	}

	public void setWrap(TextureWrap u, TextureWrap v) {
		if (u != null) {
			uWrap = u;
		}
		if (v != null) {
			vWrap = v;
		}
	}

	public enum TextureFilter {
		Nearest, Linear
	}

	public enum TextureWrap {
		MirroredRepeat, ClampToEdge, Repeat
	}
}
