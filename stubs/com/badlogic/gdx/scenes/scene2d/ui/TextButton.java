/*
 * Stand-in for the engine's text button (libGDX scene2d TextButton): a button holding a label in
 * the style's font and colour. x is the label, v() returns it, r() its cell, a(text) sets its text.
 */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class TextButton extends Button {
	protected final Label x;
	protected com.c.a.c labelCell;

	public TextButton(String text, TextButtonStyle style) {
		super(style);
		x = new Label(text, new Label.LabelStyle(style.font, style.fontColor));
		labelCell = d(x);
		d(n());
		e(o());
	}

	public Label v() {
		return x;
	}

	public com.c.a.c r() {
		return labelCell;
	}

	public void a(String text) {
		x.a(text);
	}

	public static class TextButtonStyle extends ButtonStyle {
		public BitmapFont font;
		public Color fontColor;
		public Color downFontColor;
	}
}
