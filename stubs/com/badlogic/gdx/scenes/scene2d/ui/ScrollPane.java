/*
 * Stand-in for the engine's scroll pane (libGDX scene2d ScrollPane): shows the top of its widget,
 * which is at least as large as the pane, and takes touches only inside the pane. Its preferred
 * size is the widget's; c(width, height) sizes it. v() and u() set scrolling options that change
 * nothing here, as it is never scrolled.
 */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.b_2;

public class ScrollPane extends Group {
	private final b_2 widget;
	final ScrollPaneStyle style;

	public ScrollPane(b_2 widget, Skin skin, String styleName) {
		this.widget = widget;
		this.style = skin.a(styleName, ScrollPaneStyle.class);
		addActor(widget);
	}

	public void v() {
	}

	public void u() {
	}

	@Override
	public float n() {
		return widget.n();
	}

	@Override
	public float o() {
		return widget.o();
	}

	@Override
	public void layout() {
		float height = Math.max(widget.o(), g());
		widget.d(Math.max(widget.n(), f()));
		widget.e(height);
		widget.a(0, g() - height);
	}

	@Override
	public b_2 a(float x, float y, boolean touchable) {
		if (x < 0 || x >= f() || y < 0 || y >= g()) {
			return null;
		}
		return super.a(x, y, touchable);
	}

	public static class ScrollPaneStyle {
		public com.badlogic.gdx.scenes.scene2d.b.i background;
	}
}
