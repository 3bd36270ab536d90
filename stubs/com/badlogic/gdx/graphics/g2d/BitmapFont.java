/*
 * Stand-in for the engine's bitmap font (libGDX BitmapFont): measures text with the font file's
 * own metrics at the generated size (through java.awt's font support, with no display); draws
 * nothing but hands drawn text to the batch's record.
 */
package com.badlogic.gdx.graphics.g2d;

import java.awt.Font;
import java.awt.font.FontRenderContext;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;

public class BitmapFont {
	private static final FontRenderContext CONTEXT = new FontRenderContext(null, true, true);
	private final Font font;
	private final TextureRegion region;
	private final Color color = new Color(1, 1, 1, 1);

	public BitmapFont(Font font, Texture page) {
		this.font = font;
		this.region = new TextureRegion(page, 0, 0, page.getWidth(), page.getHeight());
	}

	public TextureRegion getRegion() {
		return region;
	}

	public void setColor(float r, float g, float b, float alpha) {
		color.r = r;
		color.g = g;
		color.b = b;
		color.a = alpha;
	}

	public TextBounds draw(SpriteBatch batch, CharSequence text, float x, float y) {
		TextBounds bounds = getBounds(text);
		batch.text(text, color.a, x, y, bounds.width, getLineHeight());
		return bounds;
	}

	/**
	 * The bounds here carry only a width, while the engine's also give a height.
	 */
	public TextBounds getBounds(CharSequence text) {
		TextBounds bounds = new TextBounds();
		bounds.width = (float) font.getStringBounds(text.toString(), CONTEXT).getWidth();
		return bounds;
	}

	public float getLineHeight() {
		return font.getLineMetrics("Ag", CONTEXT).getHeight();
	}

	public float getCapHeight() {
		return (float) font.createGlyphVector(CONTEXT, "H").getVisualBounds().getHeight();
	}

	public static class TextBounds {
		public float width;
	}
}
