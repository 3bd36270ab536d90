/*
 * Phases of the level-complete score count-up, run in declared order.
 */
package net.dalnozo.ninjarabbits.play;

enum ScoreAnimState {
	TRANSITIONING_IN,
	TIME_IN,
	PROJECTILE_IN,
	CURVE_IN,
	DONE
}
