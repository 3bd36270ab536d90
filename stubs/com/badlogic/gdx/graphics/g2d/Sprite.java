/*
 * Stand-in for the engine's sprite (libGDX Sprite): a textured rectangle with position, size,
 * origin, scale and rotation, and its 20 vertex floats (x, y, colour, u, v for the bottom-left,
 * top-left, top-right and bottom-right corners) that getVertices() hands out.
 */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;

public class Sprite {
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

	public Sprite(Texture texture) {
		setSize(texture.getWidth(), texture.getHeight());
		setOrigin(width / 2, height / 2);
	}

	public Sprite(TextureRegion region) {
		setSize(region.regionWidth, region.regionHeight);
		setOrigin(width / 2, height / 2);
	}

	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
		dirty = true;
	}

	public void setPosition(float x, float y) {
		posX = x;
		posY = y;
		dirty = true;
	}

	public void setOrigin(float originX, float originY) {
		this.originX = originX;
		this.originY = originY;
		dirty = true;
	}

	public void setScale(float scale) {
		setScale(scale, scale);
	}

	public void setScale(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
		dirty = true;
	}

	public void setRotation(float degrees) {
		rotation = degrees;
		dirty = true;
	}

	public float[] getVertices() {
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
				// Only positions are filled, so colour, u and v stay 0, while the engine writes
				// the packed colour and texture coordinates.
				vertices[corner * 5] = lx * cos - ly * sin + worldOriginX;
				vertices[corner * 5 + 1] = lx * sin + ly * cos + worldOriginY;
			}
		}
		return vertices;
	}

	public float getX() {
		return posX;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public float getOriginX() {
		return originX;
	}

	public float getOriginY() {
		return originY;
	}

	public Rectangle getBoundingRectangle() {
		float[] v = getVertices();
		float minX = Math.min(Math.min(v[0], v[5]), Math.min(v[10], v[15]));
		float maxX = Math.max(Math.max(v[0], v[5]), Math.max(v[10], v[15]));
		float minY = Math.min(Math.min(v[1], v[6]), Math.min(v[11], v[16]));
		float maxY = Math.max(Math.max(v[1], v[6]), Math.max(v[11], v[16]));
		// Returns a new Rectangle on each call, while the engine reuses one and returns the same
		// instance.
		Rectangle bounds = new Rectangle();
		bounds.x = minX;
		bounds.y = minY;
		bounds.width = maxX - minX;
		bounds.height = maxY - minY;
		return bounds;
	}

	public void draw(SpriteBatch batch) {
		batch.checkDrawing();
	}

	/**
	 * The alpha is ignored, while the engine draws with its colour's alpha scaled by it for this
	 * call.
	 */
	public void draw(SpriteBatch batch, float alpha) {
		batch.checkDrawing();
	}
}
