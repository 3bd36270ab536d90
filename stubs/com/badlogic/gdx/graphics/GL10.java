/*
 * Stand-in for the engine's OpenGL ES 1.0 interface (libGDX GL10): the calls the game makes. The
 * backend stand-in's implementation does nothing, as there is no GL context.
 */
package com.badlogic.gdx.graphics;

public interface GL10 {
	int GL_DEPTH_BUFFER_BIT = 0x100;
	int GL_COLOR_BUFFER_BIT = 0x4000;

	void glClearColor(float red, float green, float blue, float alpha);

	void glClear(int mask);

	void glColor4f(float red, float green, float blue, float alpha);

	void glEnable(int cap);

	void glBlendFunc(int sfactor, int dfactor);
}
