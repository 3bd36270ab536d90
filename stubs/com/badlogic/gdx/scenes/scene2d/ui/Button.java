/*
 * Stand-in for the engine's button (libGDX scene2d Button): a table with a style (up, down and
 * checked drawables); a click toggles its checked state.
 */
package com.badlogic.gdx.scenes.scene2d.ui;

public class Button extends Table {
	private boolean checked;
	ButtonStyle style;

	public Button(ButtonStyle style) {
		setStyle(style);
		addListener(new com.badlogic.gdx.scenes.scene2d.utils.ClickListener() {
			@Override
			public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
				Button.this.setChecked(!isChecked());
			}
		});
	}

	public void setStyle(ButtonStyle style) {
		this.style = style;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public boolean isChecked() {
		return checked;
	}

	public static class ButtonStyle {
		public com.badlogic.gdx.scenes.scene2d.utils.Drawable up;
		public com.badlogic.gdx.scenes.scene2d.utils.Drawable down;
		public com.badlogic.gdx.scenes.scene2d.utils.Drawable checked;
	}
}
