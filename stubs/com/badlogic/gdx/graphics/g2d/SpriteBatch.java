/*
 * Stand-in for the engine's sprite batch (libGDX SpriteBatch). Nothing is drawn, but begin/end are
 * checked as in the engine, and the text that fonts draw with some opacity is kept in shown with
 * its place on screen (the transform matrix carries the offset of the groups being drawn); the
 * backend clears it at the start of every frame: what the frame shows.
 */
package com.badlogic.gdx.graphics.g2d;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class SpriteBatch {
	public static final List<Text> shown = new ArrayList<Text>();

	public final Matrix4 projectionMatrix = new Matrix4();
	public final Matrix4 transformMatrix = new Matrix4();
	final Color color = new Color(1, 1, 1, 1);
	private boolean drawing;

	public void begin() {
		if (drawing) {
			throw new IllegalStateException("SpriteBatch.end must be called before begin.");
		}
		drawing = true;
	}

	public void end() {
		if (!drawing) {
			throw new IllegalStateException("SpriteBatch.begin must be called before end.");
		}
		drawing = false;
	}

	void checkDrawing() {
		if (!drawing) {
			throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
		}
	}

	public void setProjectionMatrix(Matrix4 projection) {
		projectionMatrix.set(projection);
	}

	public void setColor(float r, float g, float b, float alpha) {
		color.r = r;
		color.g = g;
		color.b = b;
		color.a = alpha;
	}

	public void draw(Texture texture, float x, float y) {
		checkDrawing();
	}

	public void draw(Texture texture, float x, float y, float originX, float originY, float width, float height, float scaleX,
			float scaleY, float rotation, int srcX, int srcY, int srcWidth, int srcHeight, boolean flipX) {
		checkDrawing();
	}

	public void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height, float scaleX,
			float scaleY, float rotation) {
		checkDrawing();
	}

	/**
	 * Records text only when alpha is above 0 and the text is not empty. The offset uses only the
	 * transform matrix's translation entries, so any scale or rotation in it has no effect on the
	 * recorded box.
	 */
	void text(CharSequence text, float alpha, float x, float top, float width, float height) {
		checkDrawing();
		if (alpha > 0 && text.length() > 0) {
			shown.add(new Text(text.toString(), x + transformMatrix.val[12], top - height + transformMatrix.val[13], width, height));
		}
	}

	/** A text drawn in a frame, with its box in screen units (origin bottom left). */
	public static final class Text {
		public final String text;
		public final float x;
		public final float y;
		public final float width;
		public final float height;

		Text(String text, float x, float y, float width, float height) {
			this.text = text;
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
		}

		@Override
		public String toString() {
			return text;
		}
	}

	public void dispose() {
		if (drawing) {
			throw new GdxRuntimeException("Disposing a SpriteBatch between begin and end");
		}
	}
}
