/*
 * Stand-in for the engine's texture under its scrambled name (libGDX Texture): knows its size from
 * the image file; b() width, c() height, a(min, mag) sets the filters. Nothing is uploaded.
 */
package com.badlogic.gdx.graphics;

import java.io.ByteArrayInputStream;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import com.badlogic.gdx.utils.GdxRuntimeException;

public class o {
	private final int width;
	private final int height;
	q minFilter = q.Nearest;
	q magFilter = q.Nearest;

	public o(com.badlogic.gdx.files.FileHandle file) {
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
		} catch (java.io.IOException e) {
			throw new GdxRuntimeException("Couldn't load file: " + file, e);
		}
	}

	protected o(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int b() {
		return width;
	}

	public int c() {
		return height;
	}

	public void a(q minFilter, q magFilter) {
		this.minFilter = minFilter;
		this.magFilter = magFilter;
	}
}
