/*
 * Stand-in for the engine's check box (libGDX scene2d CheckBox): a text button with the on or off
 * image of its style before the label.
 */
package com.badlogic.gdx.scenes.scene2d.ui;

public class CheckBox extends TextButton {
	private final c image = new c();

	public CheckBox(String text, CheckBoxStyle style) {
		super(text, style);
		k();
		d(image);
		labelCell = d(x);
		b(false);
	}

	@Override
	public void b(boolean checked) {
		super.b(checked);
		CheckBoxStyle style = (CheckBoxStyle) this.style;
		image.a(checked ? style.checkboxOn : style.checkboxOff);
	}

	public static class CheckBoxStyle extends TextButtonStyle {
		public com.badlogic.gdx.scenes.scene2d.b.i checkboxOn;
		public com.badlogic.gdx.scenes.scene2d.b.i checkboxOff;
	}
}
