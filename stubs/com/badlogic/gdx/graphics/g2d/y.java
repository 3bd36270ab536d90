/*
 * Stand-in for the engine's sprite batch (libGDX SpriteBatch, under its scrambled name): a() begins,
 * b() ends, a(matrix) sets the projection, a(r, g, b, a) the colour, the other a(...) overloads
 * draw textures and regions; a and b are the projection and transform matrices. Nothing is drawn,
 * but begin/end are checked as in the engine, and the text that fonts draw with some opacity is
 * kept in shown with its place on screen (the transform matrix carries the offset of the groups
 * being drawn); the backend clears it at the start of every frame: what the frame shows.
 */
package com.badlogic.gdx.graphics.g2d;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.o;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class y {
	public static final List<Text> shown = new ArrayList<Text>();

	public final Matrix4 a = new Matrix4();
	public final Matrix4 b = new Matrix4();
	final Color color = new Color(1, 1, 1, 1);
	private boolean drawing;

	public void a() {
		if (drawing) {
			throw new IllegalStateException("SpriteBatch.end must be called before begin.");
		}
		drawing = true;
	}

	public void b() {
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

	public void a(Matrix4 projection) {
		a.set(projection);
	}

	public void a(float r, float g, float b, float alpha) {
		color.p = r;
		color.q = g;
		color.r = b;
		color.s = alpha;
	}

	public void a(o texture, float x, float y) {
		checkDrawing();
	}

	public void a(o texture, float x, float y, float originX, float originY, float width, float height, float scaleX,
			float scaleY, float rotation, int srcX, int srcY, int srcWidth, int srcHeight, boolean flipX) {
		checkDrawing();
	}

	public void a(ai region, float x, float y, float originX, float originY, float width, float height, float scaleX,
			float scaleY, float rotation) {
		checkDrawing();
	}

	void text(CharSequence text, float alpha, float x, float top, float width, float height) {
		checkDrawing();
		if (alpha > 0 && text.length() > 0) {
			shown.add(new Text(text.toString(), x + b.val[12], top - height + b.val[13], width, height));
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
