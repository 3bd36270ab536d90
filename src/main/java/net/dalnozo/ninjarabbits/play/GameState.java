/*
 * The four states a survival run moves through.
 */
package net.dalnozo.ninjarabbits.play;

enum GameState {
	WAITING, RUNNING, PAUSED, OVER
}
