/*
 * Receives an operation's success or failure, with error text on failure.
 */
package net.dalnozo.ninjarabbits;

public abstract interface ResultCallback
{
	public abstract void onResult(boolean success, String errorMessage);
}
