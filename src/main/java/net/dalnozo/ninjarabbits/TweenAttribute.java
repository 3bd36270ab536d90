package net.dalnozo.ninjarabbits;

// Defines the attributes that can be tweened in this game
// Used as the tween type by PhysicsObject
public enum TweenAttribute {
	/**
	 * The ordinal is the tween type number, so reordering changes stored values.
	 */
	POSITION;
}
