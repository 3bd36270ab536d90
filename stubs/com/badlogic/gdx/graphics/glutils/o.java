/*
 * Stand-in for the engine's shape renderer (libGDX ShapeRenderer, under its scrambled name): a(type)
 * begins, b() ends, a(r, g, b, a) sets the colour, a(x, y, radius) a filled circle. a is the
 * immediate-mode renderer taking raw vertices; b the matrices-dirty flag, c the transform and d
 * the projection matrix, h the current shape type (null outside begin/end), g_2 the colour.
 * Draws nothing, but keeps the begin/end rules.
 */
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class o {
	public final Immediate a;
	public boolean b;
	public final Matrix4 c = new Matrix4();
	public final Matrix4 d = new Matrix4();
	public p h;
	public final Color g_2 = new Color(1, 1, 1, 1);

	public o(int maxVertices) {
		a = new Immediate(maxVertices);
	}

	public void a(p type) {
		if (h != null) {
			throw new GdxRuntimeException("Call end() before beginning a new shape batch");
		}
		h = type;
		a.count = 0;
	}

	public void a(float r, float g, float b, float alpha) {
		g_2.p = r;
		g_2.q = g;
		g_2.r = b;
		g_2.s = alpha;
	}

	public void a(float x, float y, float radius) {
		if (h != p.FilledCircle) {
			throw new GdxRuntimeException("Must call begin(ShapeType.FilledCircle)");
		}
		a(1);
	}

	/** Takes up changed matrices. */
	public void a() {
		b = false;
	}

	/** Makes room for more vertices, flushing what was pushed when full. */
	public void a(int newVertices) {
		if (a.count + newVertices > a.maxVertices) {
			a.count = 0;
		}
	}

	public void b() {
		if (h == null) {
			throw new GdxRuntimeException("Call begin() before end()");
		}
		h = null;
	}

	/** The immediate-mode renderer: vertices are counted, not drawn. */
	public static class Immediate {
		final int maxVertices;
		int count;

		Immediate(int maxVertices) {
			this.maxVertices = maxVertices;
		}

		public void a(float r, float g, float b, float alpha) {
		}

		public void a(float x, float y) {
			count++;
		}

		public void d() {
		}
	}
}
