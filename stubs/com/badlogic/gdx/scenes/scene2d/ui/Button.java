/*
 * Stand-in for the engine's button (libGDX scene2d Button): a table with a style (up, down and
 * checked drawables); a click toggles its checked state.
 */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class Button extends Table {
	private boolean checked;
	ButtonStyle style;

	public Button(ButtonStyle style) {
		setStyle(style);
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Button.this.setChecked(!isChecked());
			}
		});
	}

	public void setStyle(ButtonStyle style) {
		this.style = style;
	}

	public void setChecked(boolean checked) {
		// This stub only stores the flag; libGDX also fires a ChangeEvent and consults the button
		// group.
		this.checked = checked;
	}

	public boolean isChecked() {
		return checked;
	}

	public static class ButtonStyle {
		public Drawable up;
		public Drawable down;
		public Drawable checked;
	}
}
