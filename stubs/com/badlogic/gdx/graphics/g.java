/*
 * Stand-in for the engine's mesh (libGDX Mesh, under its scrambled name): c holds the vertices,
 * d the indices; a() is the index count, b() the vertex count, a(type, count) renders (nothing
 * here).
 */
package com.badlogic.gdx.graphics;

public class g {
	protected final Vertices c;
	protected final Indices d = new Indices();

	public g(boolean isStatic, int maxVertices, u[] attributes) {
		int size = 0;
		for (u attribute : attributes) {
			size += attribute.numComponents;
		}
		c = new Vertices(maxVertices * size, size);
	}

	public int a() {
		return d.b();
	}

	public int b() {
		return c.count;
	}

	public void a(int primitiveType, int count) {
	}

	public static class Vertices {
		private final float[] data;
		private final int vertexSize;
		int count;

		Vertices(int capacity, int vertexSize) {
			data = new float[capacity];
			this.vertexSize = vertexSize;
		}

		public void a(float[] vertices, int length) {
			System.arraycopy(vertices, 0, data, 0, length);
			count = length / vertexSize;
		}
	}

	public static class Indices {
		public int b() {
			return 0;
		}
	}
}
