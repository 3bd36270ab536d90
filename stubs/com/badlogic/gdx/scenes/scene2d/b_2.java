/*
 * Stand-in for the engine's scene-graph actor (libGDX scene2d Actor, under its scrambled name):
 * position, size, visibility, colour and listeners. Setters a(x, y), b(x), c(y), d(width),
 * e(height), c(width, height), a(visible), f(alpha); getters d() x, e() y, f() width, g() height,
 * c() visible, n() and o() preferred width and height; a(listener) adds a listener; a(x, y,
 * touchable) is the hit test in local coordinates; a(batch, parentAlpha) draws (nothing).
 */
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.graphics.Color;

public class b_2 {
	Group parent;
	final List<h> listeners = new ArrayList<h>();
	private float x;
	private float y;
	private float width;
	private float height;
	private boolean visible = true;
	protected final Color color = new Color(1, 1, 1, 1);

	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void b(float x) {
		this.x = x;
	}

	public void c(float y) {
		this.y = y;
	}

	public void d(float width) {
		this.width = width;
	}

	public void e(float height) {
		this.height = height;
	}

	public void c(float width, float height) {
		d(width);
		e(height);
	}

	public void a(boolean visible) {
		this.visible = visible;
	}

	public void f(float alpha) {
		color.a = alpha;
	}

	public float d() {
		return x;
	}

	public float e() {
		return y;
	}

	public float f() {
		return width;
	}

	public float g() {
		return height;
	}

	public boolean c() {
		return visible;
	}

	public float n() {
		return width;
	}

	public float o() {
		return height;
	}

	public boolean a(h listener) {
		return listeners.add(listener);
	}

	public b_2 a(float x, float y, boolean touchable) {
		if (touchable && !visible) {
			return null;
		}
		return x >= 0 && x < width && y >= 0 && y < height ? this : null;
	}

	public void a(com.badlogic.gdx.graphics.g2d.SpriteBatch batch, float parentAlpha) {
	}
}
