/*
 * Stand-in for the engine's input interface (libGDX Input): polled touch and key state, the input
 * processor that receives touch events, and vibration.
 */
package com.badlogic.gdx;

public interface Input {
	boolean isKeyPressed(int key);

	boolean justTouched();

	boolean isTouched();

	int getX();

	int getY();

	void setInputProcessor(InputProcessor processor);

	void setCatchBackKey(boolean catchBack);

	void vibrate(int milliseconds);

	/** The engine's key codes, as the game uses them. */
	public static class Keys {
		public static final int BACK = 4;
		public static final int SPACE = 62;
		public static final int MENU = 82;
		public static final int ESCAPE = 131;
	}
}
