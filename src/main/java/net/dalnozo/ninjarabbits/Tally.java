package net.dalnozo.ninjarabbits;

public final class Tally {
	public int count;
	public int coins;
	public int stars;
	public int gems;
	public int keys;
	
	public int bonus;
	
	/**
	 * Only coins, gems and bonus count. count, stars and keys are left out.
	 */
	public final int sum() {
		return coins + gems + bonus;
	}
}
