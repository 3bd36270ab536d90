/*
 * Stand-in for the engine's label (libGDX scene2d Label): text in a style's font and colour.
 * a(text) sets the text, k() gets it, a(align) the alignment, m() turns on wrapping at the label's
 * width, j() the style; its preferred size is the text's size in the font (with wrapping, the
 * lines needed at its width). Drawing hands its text to the batch's record.
 */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class Label extends com.badlogic.gdx.scenes.scene2d.b_2 {
	private final LabelStyle style;
	private CharSequence text;
	private boolean wrap;
	int alignment = 8;

	public Label(CharSequence text, LabelStyle style) {
		this.style = style;
		this.text = text;
		d(n());
		e(o());
	}

	public void a(CharSequence text) {
		this.text = text;
	}

	public CharSequence k() {
		return text;
	}

	public void a(int alignment) {
		this.alignment = alignment;
	}

	public void m() {
		wrap = true;
	}

	public LabelStyle j() {
		return style;
	}

	@Override
	public float n() {
		return wrap ? 0 : style.font.getBounds(text).width;
	}

	@Override
	public float o() {
		int lines = 1;
		if (wrap && f() > 0) {
			float lineWidth = 0;
			for (String word : text.toString().split(" ")) {
				float wordWidth = style.font.getBounds(word + " ").width;
				if (lineWidth > 0 && lineWidth + wordWidth > f()) {
					lines++;
					lineWidth = 0;
				}
				lineWidth += wordWidth;
			}
		}
		return lines * style.font.getLineHeight();
	}

	@Override
	public void a(com.badlogic.gdx.graphics.g2d.SpriteBatch batch, float parentAlpha) {
		Color fontColor = style.fontColor != null ? style.fontColor : Color.WHITE;
		style.font.setColor(fontColor.r, fontColor.g, fontColor.b, fontColor.a * color.a * parentAlpha);
		style.font.draw(batch, text, d(), e() + g());
	}

	public static class LabelStyle {
		public BitmapFont font;
		public Color fontColor;

		public LabelStyle() {
		}

		public LabelStyle(BitmapFont font, Color fontColor) {
			this.font = font;
			this.fontColor = fontColor;
		}
	}
}
