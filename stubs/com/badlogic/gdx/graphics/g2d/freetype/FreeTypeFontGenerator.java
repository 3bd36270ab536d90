/*
 * Stand-in for the engine's FreeType font generator (libGDX FreeTypeFontGenerator): reads the font
 * file, and generateFont(size) builds a BitmapFont of that pixel size from it.
 */
package com.badlogic.gdx.graphics.g2d.freetype;

import java.awt.Font;
import java.awt.FontFormatException;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class FreeTypeFontGenerator {
	private final Font font;

	public FreeTypeFontGenerator(FileHandle fontFile) {
		try {
			font = Font.createFont(Font.TRUETYPE_FONT, new ByteArrayInputStream(fontFile.readBytes()));
		} catch (FontFormatException | IOException e) {
			throw new GdxRuntimeException("Couldn't load font: " + fontFile, e);
		}
	}

	public BitmapFont generateFont(int size) {
		// The texture is blank; libGDX renders the glyphs into the font's pages.
		return new BitmapFont(font.deriveFont((float) size), new Texture(256, 256));
	}

	public void dispose() {
	}
}
