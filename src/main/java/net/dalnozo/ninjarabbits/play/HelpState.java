/*
 * Help tutorial steps; each _IN step animates into the one after it.
 */
package net.dalnozo.ninjarabbits.play;

enum HelpState {
	NONE,
	RABBITS_IN,
	RABBITS,
	PROJECTILES_IN,
	PROJECTILES,
	DIRECTION_IN,
	DIRECTION,
	SPIN_IN,
	SPIN,
	LAUNCH,
	END
}
