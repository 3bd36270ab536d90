/*
 * Stand-in for the engine's scroll pane (libGDX scene2d ScrollPane): shows the top of its widget,
 * which is at least as large as the pane, and takes touches only inside the pane. Its preferred
 * size is the widget's. setScrollingDisabled() and setOverscroll() set options that change nothing
 * here, as it is never scrolled.
 */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * A drag inside the pane never moves the widget, unlike libGDX, whose scroll pane scrolls and
 * flings it under a drag.
 */
public class ScrollPane extends Group {
	private final Actor widget;
	final ScrollPaneStyle style;

	public ScrollPane(Actor widget, Skin skin, String styleName) {
		this.widget = widget;
		this.style = skin.get(styleName, ScrollPaneStyle.class);
		addActor(widget);
	}

	public void setOverscroll() {
	}

	public void setScrollingDisabled() {
	}

	@Override
	public float getPrefWidth() {
		return widget.getPrefWidth();
	}

	@Override
	public float getPrefHeight() {
		return widget.getPrefHeight();
	}

	@Override
	public void layout() {
		float height = Math.max(widget.getPrefHeight(), getHeight());
		widget.setWidth(Math.max(widget.getPrefWidth(), getWidth()));
		widget.setHeight(height);
		widget.setPosition(0, getHeight() - height);
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		if (x < 0 || x >= getWidth() || y < 0 || y >= getHeight()) {
			return null;
		}
		return super.hit(x, y, touchable);
	}

	public static class ScrollPaneStyle {
		public Drawable background;
	}
}
