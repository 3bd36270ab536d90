/*
 * Stand-in for the engine's label (libGDX scene2d Label): text in a style's font and colour;
 * setWrap() turns on wrapping at the label's width; its preferred size is the text's size in the
 * font (with wrapping, the lines needed at its width). Drawing hands its text to the batch's record.
 */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Alignment is only stored: draw always places the text at the label's left and top edge, unlike
 * libGDX, whose Label positions the text by its alignment.
 */
public class Label extends Actor {
	private final LabelStyle style;
	private CharSequence text;
	private boolean wrap;
	int alignment = 8;

	public Label(CharSequence text, LabelStyle style) {
		this.style = style;
		this.text = text;
		setWidth(getPrefWidth());
		setHeight(getPrefHeight());
	}

	public void setText(CharSequence text) {
		this.text = text;
	}

	public CharSequence getText() {
		return text;
	}

	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}

	public void setWrap() {
		wrap = true;
	}

	public LabelStyle getStyle() {
		return style;
	}

	@Override
	public float getPrefWidth() {
		return wrap ? 0 : style.font.getBounds(text).width;
	}

	@Override
	public float getPrefHeight() {
		int lines = 1;
		if (wrap && getWidth() > 0) {
			float lineWidth = 0;
			for (String word : text.toString().split(" ")) {
				float wordWidth = style.font.getBounds(word + " ").width;
				if (lineWidth > 0 && lineWidth + wordWidth > getWidth()) {
					lines++;
					lineWidth = 0;
				}
				lineWidth += wordWidth;
			}
		}
		return lines * style.font.getLineHeight();
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		Color fontColor = style.fontColor != null ? style.fontColor : Color.WHITE;
		style.font.setColor(fontColor.r, fontColor.g, fontColor.b, fontColor.a * color.a * parentAlpha);
		style.font.draw(batch, text, getX(), getY() + getHeight());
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
