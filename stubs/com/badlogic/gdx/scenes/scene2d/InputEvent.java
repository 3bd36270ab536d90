/*
 * Stand-in for the engine's input event (libGDX scene2d InputEvent): stopped keeps it from going
 * on to the listeners of the actors further up.
 */
package com.badlogic.gdx.scenes.scene2d;

public class InputEvent {
	public boolean stopped;
}
