/*
 * Stand-in for the engine's vertex attribute (libGDX VertexAttribute, under its scrambled name).
 */
package com.badlogic.gdx.graphics;

public class u {
	final int numComponents;

	public u(int usage, int numComponents, String alias) {
		this.numComponents = numComponents;
	}
}
