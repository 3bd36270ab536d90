/*
 * Stand-in for the engine's vertex attribute (libGDX VertexAttribute).
 */
package com.badlogic.gdx.graphics;

public class VertexAttribute {
	final int numComponents;

	/**
	 * Keeps only the component count and drops usage and alias, which the engine stores.
	 */
	public VertexAttribute(int usage, int numComponents, String alias) {
		this.numComponents = numComponents;
	}
}
