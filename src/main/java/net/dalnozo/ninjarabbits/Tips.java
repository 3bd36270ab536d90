/*
 * Holds a fixed array of hint strings and two 256-entry byte tables.
 */
package net.dalnozo.ninjarabbits;

public final class Tips {
	/**
	 * The array reference is final, but its elements are still writable.
	 */
	public final static String[] tips = {
		"Purchasing levels will remove ads",
		"The clock for time bonus starts once the first shuriken is launced",
		"Enable online score in Settings to compare scores with other players",
		"Use the Online Score interface to change your name on the high score list",
		"The Vortex will attach itself to walls",
		"Force fields remove spin from shurikens",
		"You get 50 points for each half second below the level time bonus limit",
		"Shurikens that get hit by other shurikens can no longer be launched",
		"The Vortex can move shurikens, but also suck them in!",
		"When the clock turns red the time bonus limit has been reached",
		"Flicking shurikens is not effective. Grab, aim, and release!"
	};
	
	/**
	 * Java zero-fills a new byte array, so every entry of both tables reads 0 until a caller
	 * stores into it. As with tips, the final field fixes the array reference but not its
	 * contents.
	 */
	public final static byte[] keyTableA = new byte[256];
	
	public final static byte[] keyTableB = new byte[256];
}
