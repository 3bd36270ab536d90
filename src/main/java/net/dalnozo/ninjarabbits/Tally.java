package net.dalnozo.ninjarabbits;

public final class Tally {
	public int time;
	public int timeBonus;
	public int count;
	public int countBonus;
	public int curve;
	
	public int curveBonus;
	
	/**
	 * Only the bonuses count. time, count and curve are left out.
	 */
	public final int sum() {
		return timeBonus + countBonus + curveBonus;
	}
}
