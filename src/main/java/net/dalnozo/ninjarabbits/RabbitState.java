package net.dalnozo.ninjarabbits;

enum RabbitState {
	/** Alive and static */
	ALIVE,
	/** Alive and mobile */
	MOVING,
	/** Blinking */
	BLINK,
	/** Blood like a fountain */
	DYING,
	/**
	 * Lying still after dying. It lasts 600 before FADE.
	 */
	DEAD,
	/** Fading graciously into the (ethereal) background */
	FADE,
	/** Bugger off already! */
	REMOVED
}
