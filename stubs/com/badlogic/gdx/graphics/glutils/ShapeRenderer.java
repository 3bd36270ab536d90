/*
 * Stand-in for the engine's shape renderer (libGDX ShapeRenderer): draws nothing, but keeps the
 * begin/end rules; the current shape type is null outside begin/end.
 */
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class ShapeRenderer {
	public final Immediate renderer;
	public boolean matrixDirty;
	public final Matrix4 transform = new Matrix4();
	public final Matrix4 projView = new Matrix4();
	public ShapeType currType;
	public final Color color = new Color(1, 1, 1, 1);

	public ShapeRenderer(int maxVertices) {
		renderer = new Immediate(maxVertices);
	}

	public void begin(ShapeType type) {
		if (currType != null) {
			throw new GdxRuntimeException("Call end() before beginning a new shape batch");
		}
		currType = type;
		renderer.count = 0;
	}

	public void setColor(float r, float g, float b, float alpha) {
		color.r = r;
		color.g = g;
		color.b = b;
		color.a = alpha;
	}

	public void filledCircle(float x, float y, float radius) {
		if (currType != ShapeType.FilledCircle) {
			throw new GdxRuntimeException("Must call begin(ShapeType.FilledCircle)");
		}
		// This stub only checks room for one vertex and pushes none; libGDX pushes the circle's
		// triangle vertices here.
		checkFlush(1);
	}

	/** Takes up changed matrices. */
	public void checkDirty() {
		// This stub only clears the flag; libGDX also loads the combined matrix into the renderer.
		matrixDirty = false;
	}

	/** Makes room for more vertices, flushing what was pushed when full. */
	public void checkFlush(int newVertices) {
		if (renderer.count + newVertices > renderer.maxVertices) {
			renderer.count = 0;
		}
	}

	public void end() {
		if (currType == null) {
			throw new GdxRuntimeException("Call begin() before end()");
		}
		currType = null;
	}

	/** The immediate-mode renderer: vertices are counted, not drawn. */
	public static class Immediate {
		final int maxVertices;
		int count;

		Immediate(int maxVertices) {
			this.maxVertices = maxVertices;
		}

		public void color(float r, float g, float b, float alpha) {
		}

		public void vertex(float x, float y) {
			count++;
		}

		public void dispose() {
		}
	}

	public enum ShapeType {
		FilledRectangle, FilledCircle
	}
}
