/*
 * Stand-in for the engine's input event (libGDX scene2d InputEvent).
 */
package com.badlogic.gdx.scenes.scene2d;

public class InputEvent extends f {
}
