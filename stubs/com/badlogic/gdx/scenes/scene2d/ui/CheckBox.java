/*
 * Stand-in for the engine's check box (libGDX scene2d CheckBox): a text button with the on or off
 * image of its style before the label.
 */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class CheckBox extends TextButton {
	private final Image image = new Image();

	public CheckBox(String text, CheckBoxStyle style) {
		super(text, style);
		clearChildren();
		add(image);
		labelCell = add(label);
		setChecked(false);
	}

	@Override
	public void setChecked(boolean checked) {
		super.setChecked(checked);
		CheckBoxStyle style = (CheckBoxStyle) this.style;
		image.setDrawable(checked ? style.checkboxOn : style.checkboxOff);
	}

	public static class CheckBoxStyle extends TextButtonStyle {
		public Drawable checkboxOn;
		public Drawable checkboxOff;
	}
}
