/*
 * Stand-in for the engine's application interface (libGDX Application): the members the game
 * calls.
 */
package com.badlogic.gdx;

public interface Application {
	Graphics getGraphics();

	void setLogLevel(int level);

	void debug(String tag, String message);

	Preferences getPreferences(String name);

	void exit();
}
