/*
 * Stand-in for the engine's bitmap font (libGDX BitmapFont): measures text with the font file's
 * own metrics at the generated size (through java.awt's font support, with no display); draws
 * nothing but hands drawn text to the batch's record. c() is the region of its page, a(r, g, b, a)
 * the colour, a(batch, text, x, y) draws, a(text) measures, d() the line height, e() the cap
 * height.
 */
package com.badlogic.gdx.graphics.g2d;

import java.awt.Font;
import java.awt.font.FontRenderContext;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;

public class BitmapFont {
	private static final FontRenderContext CONTEXT = new FontRenderContext(null, true, true);
	private final Font font;
	private final ai region;
	private final Color color = new Color(1, 1, 1, 1);

	public BitmapFont(Font font, Texture page) {
		this.font = font;
		this.region = new ai(page, 0, 0, page.b(), page.c());
	}

	public ai c() {
		return region;
	}

	public void a(float r, float g, float b, float alpha) {
		color.p = r;
		color.q = g;
		color.r = b;
		color.s = alpha;
	}

	public TextBounds a(y batch, CharSequence text, float x, float y) {
		TextBounds bounds = a(text);
		batch.text(text, color.s, x, y, bounds.a, d());
		return bounds;
	}

	public TextBounds a(CharSequence text) {
		TextBounds bounds = new TextBounds();
		bounds.a = (float) font.getStringBounds(text.toString(), CONTEXT).getWidth();
		return bounds;
	}

	public float d() {
		return font.getLineMetrics("Ag", CONTEXT).getHeight();
	}

	public float e() {
		return (float) font.createGlyphVector(CONTEXT, "H").getVisualBounds().getHeight();
	}

	public static class TextBounds {
		public float a;
	}
}
