/*
 * Stand-in for the engine's button (libGDX scene2d Button): a table with a style (up, down and
 * checked drawables); a click toggles its checked state, which b(checked) sets and m() reads.
 * a(style) sets the style.
 */
package com.badlogic.gdx.scenes.scene2d.ui;

public class Button extends m {
	private boolean checked;
	ButtonStyle style;

	public Button(ButtonStyle style) {
		a(style);
		a(new com.badlogic.gdx.scenes.scene2d.b.g() {
			@Override
			public void a(com.badlogic.gdx.scenes.scene2d.f event, float x, float y) {
				Button.this.b(!m());
			}
		});
	}

	public void a(ButtonStyle style) {
		this.style = style;
	}

	public void b(boolean checked) {
		this.checked = checked;
	}

	public boolean m() {
		return checked;
	}

	public static class ButtonStyle {
		public com.badlogic.gdx.scenes.scene2d.b.i up;
		public com.badlogic.gdx.scenes.scene2d.b.i down;
		public com.badlogic.gdx.scenes.scene2d.b.i checked;
	}
}
