/*
 * Public int counters, all zero until filled; only code in this package can create one, as the
 * constructor is package-private.
 */
package net.dalnozo.ninjarabbits;

/**
 * Score statistics that LevelCatalog.getStats fills: all levels, the free ones, and survival.
 */
public final class ScoreRecord {
	public int levelCount;
	public int completedCount;
	public int totalScore;
	public int freeLevelCount;
	public int freeCompletedCount;
	public int freeScore;
	public int survivalScore;

	ScoreRecord(LevelCatalog catalog) {
	}
}
