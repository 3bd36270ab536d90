/*
 * Phases a screen passes through as its transition position moves.
 */
package net.dalnozo.game.screenmanager;

public enum ScreenState {
    TransitionOn,
    Active,
    TransitionOff,
    Hidden
}
