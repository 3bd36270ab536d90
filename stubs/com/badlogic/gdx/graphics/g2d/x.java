/*
 * Stand-in for the engine's sprite (libGDX Sprite, under its scrambled name): a textured rectangle
 * with position, size, origin, scale and rotation, and its 20 vertex floats (x, y, colour, u, v for
 * the bottom-left, top-left, top-right and bottom-right corners) that a() hands out. Setters:
 * a(w, h) size, b(x, y) position, d(x, y) origin, b(s) and e(sx, sy) scale, a(deg) rotation.
 * Getters: c() x, e() width, f() height, g() and h() origin, b() bounding rectangle.
 */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Rectangle;

public class x {
	private final float[] vertices = new float[20];
	private float posX;
	private float posY;
	private float width;
	private float height;
	private float originX;
	private float originY;
	private float rotation;
	private float scaleX = 1;
	private float scaleY = 1;
	private boolean dirty = true;

	public x(com.badlogic.gdx.graphics.o texture) {
		a(texture.b(), texture.c());
		d(width / 2, height / 2);
	}

	public x(ai region) {
		a(region.regionWidth, region.regionHeight);
		d(width / 2, height / 2);
	}

	public void a(float width, float height) {
		this.width = width;
		this.height = height;
		dirty = true;
	}

	public void b(float x, float y) {
		posX = x;
		posY = y;
		dirty = true;
	}

	public void d(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
		dirty = true;
	}

	public void b(float scale) {
		e(scale, scale);
	}

	public void e(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		dirty = true;
	}

	public void a(float degrees) {
		rotation = degrees;
		dirty = true;
	}

	public float[] a() {
		if (dirty) {
			dirty = false;
			float worldOriginX = posX + originX;
			float worldOriginY = posY + originY;
			float[] local = { -originX, -originY, -originX, height - originY, width - originX, height - originY, width - originX, -originY };
			double rad = Math.toRadians(rotation);
			float cos = (float) Math.cos(rad);
			float sin = (float) Math.sin(rad);
			for (int corner = 0; corner < 4; corner++) {
				float lx = local[corner * 2] * scaleX;
				float ly = local[corner * 2 + 1] * scaleY;
				vertices[corner * 5] = lx * cos - ly * sin + worldOriginX;
				vertices[corner * 5 + 1] = lx * sin + ly * cos + worldOriginY;
			}
		}
		return vertices;
	}

	public float c() {
		return posX;
	}

	public float e() {
		return width;
	}

	public float f() {
		return height;
	}

	public float g() {
		return originX;
	}

	public float h() {
		return originY;
	}

	public Rectangle b() {
		float[] v = a();
		float minX = Math.min(Math.min(v[0], v[5]), Math.min(v[10], v[15]));
		float maxX = Math.max(Math.max(v[0], v[5]), Math.max(v[10], v[15]));
		float minY = Math.min(Math.min(v[1], v[6]), Math.min(v[11], v[16]));
		float maxY = Math.max(Math.max(v[1], v[6]), Math.max(v[11], v[16]));
		Rectangle bounds = new Rectangle();
		bounds.x = minX;
		bounds.y = minY;
		bounds.width = maxX - minX;
		bounds.height = maxY - minY;
		return bounds;
	}

	public void a(y batch) {
		batch.checkDrawing();
	}

	public void a(y batch, float alpha) {
		batch.checkDrawing();
	}
}
