/*
 * Stand-in for the engine's application listener (libGDX ApplicationListener): create, render,
 * pause, resume, dispose.
 */
package com.badlogic.gdx;

public interface ApplicationListener {
	void create();

	void render();

	void pause();

	void resume();

	void dispose();
}
