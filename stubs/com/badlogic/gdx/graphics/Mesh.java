/*
 * Stand-in for the engine's mesh (libGDX Mesh): holds vertices and indices; render draws nothing
 * here.
 */
package com.badlogic.gdx.graphics;

public class Mesh {
	protected final Vertices vertices;
	protected final Indices indices = new Indices();

	public Mesh(boolean isStatic, int maxVertices, VertexAttribute[] attributes) {
		int size = 0;
		for (VertexAttribute attribute : attributes) {
			size += attribute.numComponents;
		}
		vertices = new Vertices(maxVertices * size, size);
	}

	/**
	 * Always 0 here because indices are never stored, while the engine returns the number of
	 * indices set.
	 */
	public int getNumIndices() {
		return indices.getNumMaxIndices();
	}

	public int getNumVertices() {
		return vertices.count;
	}

	public void render(int primitiveType, int count) {
	}

	public static class Vertices {
		private final float[] data;
		private final int vertexSize;
		int count;

		Vertices(int capacity, int vertexSize) {
			data = new float[capacity];
			this.vertexSize = vertexSize;
		}

		public void setVertices(float[] vertices, int length) {
			System.arraycopy(vertices, 0, data, 0, length);
			count = length / vertexSize;
		}
	}

	public static class Indices {
		public int getNumMaxIndices() {
			return 0;
		}
	}
}
