/*
 * Stand-in for the engine's scene-graph actor (libGDX scene2d Actor): position, size, visibility,
 * colour and listeners; hit(x, y, touchable) is the hit test in local coordinates; draw(batch,
 * parentAlpha) draws nothing.
 */
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Actor {
	Group parent;
	final List<InputListener> listeners = new ArrayList<InputListener>();
	private float x;
	private float y;
	private float width;
	private float height;
	private boolean visible = true;
	protected final Color color = new Color(1, 1, 1, 1);

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setX(float x) {
		this.x = x;
	}

	public void setY(float y) {
		this.y = y;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public void setSize(float width, float height) {
		setWidth(width);
		setHeight(height);
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setAlpha(float alpha) {
		color.a = alpha;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public boolean isVisible() {
		return visible;
	}

	public float getPrefWidth() {
		return width;
	}

	public float getPrefHeight() {
		return height;
	}

	public boolean addListener(InputListener listener) {
		// Adds a listener even if it is already present; libGDX skips a duplicate and returns
		// false.
		return listeners.add(listener);
	}

	public Actor hit(float x, float y, boolean touchable) {
		if (touchable && !visible) {
			return null;
		}
		return x >= 0 && x < width && y >= 0 && y < height ? this : null;
	}

	public void draw(SpriteBatch batch, float parentAlpha) {
	}
}
