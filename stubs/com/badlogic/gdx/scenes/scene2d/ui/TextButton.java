/*
 * Stand-in for the engine's text button (libGDX scene2d TextButton): a button holding a label in
 * the style's font and colour.
 */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import com.esotericsoftware.tablelayout.Cell;

/**
 * The label keeps fontColor while pressed and downFontColor is never used, unlike libGDX's
 * TextButton.
 */
public class TextButton extends Button {
	protected final Label label;
	protected Cell labelCell;

	public TextButton(String text, TextButtonStyle style) {
		super(style);
		label = new Label(text, new Label.LabelStyle(style.font, style.fontColor));
		labelCell = add(label);
		setWidth(getPrefWidth());
		setHeight(getPrefHeight());
	}

	public Label getLabel() {
		return label;
	}

	public Cell getLabelCell() {
		return labelCell;
	}

	public void setText(String text) {
		label.setText(text);
	}

	public static class TextButtonStyle extends ButtonStyle {
		public BitmapFont font;
		public Color fontColor;
		public Color downFontColor;
	}
}
