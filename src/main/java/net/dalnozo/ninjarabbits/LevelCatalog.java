/*
 * Holds level sets in insertion order, each mapped to its list of score entries, plus a separate
 * survival level. linkLevels chains the entries inside each qualifying set through their next
 * field. updatePurchases marks sets by SKU and then relinks. getStats totals scores over all sets
 * and reports the survival score on its own.
 */
package net.dalnozo.ninjarabbits;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.badlogic.gdx.Preferences;

public final class LevelCatalog
{
	/**
	 * Keys are the sets, and the values are the same lists the sets hold in levels.
	 */
	public Map<LevelSet, List<ScoreEntry>> categories;
	public ScoreEntry survivalLevel;

	LevelCatalog()
	{
		this.categories = new LinkedHashMap<LevelSet, List<ScoreEntry>>();
	}

	// Chains the levels of every free or purchased category so each entry points to the following one.
	final void linkLevels()
	{
		for (Iterator categoryIter = getCategories().iterator(); categoryIter.hasNext(); )
		{
			LevelSet category = (LevelSet)categoryIter.next();
			ScoreEntry lastEntry = null;

			// Sets that are neither unlocked nor hidden are skipped. lastEntry restarts for each
			// set, so a set's last entry is never pointed at the next set.
			if ((!category.unlocked) && (!category.hidden)) {
				continue;
			}
			for (Iterator entryIter = category.levels.iterator(); entryIter.hasNext(); )
			{
				ScoreEntry entry = (ScoreEntry)entryIter.next();

				if (lastEntry != null) {
					lastEntry.next = entry;
				}
				lastEntry = entry;
			}
		}
	}

	public final void loadLevelAssets(Preferences prefs)
	{
		for (Iterator listIter = this.categories.values().iterator(); listIter.hasNext(); ) {
			List entryList = (List)listIter.next();
			for (Iterator entryIter = entryList.iterator(); entryIter.hasNext(); )
			{
				ScoreEntry entry = (ScoreEntry)entryIter.next();
				entry.load(prefs);
			}
		}
		this.survivalLevel.load(prefs);
	}

	public final void updatePurchases(List paths)
	{
		Iterator categoryIter = getCategories().iterator();
		while (categoryIter.hasNext())
		{
			LevelSet profile = (LevelSet)categoryIter.next();
			// hidden becomes true only when the list contains this set's sku; a null sku matches
			// only if the list holds null.
			profile.hidden = paths.contains(profile.sku);
		}

		linkLevels();
	}

	public final Set<LevelSet> getCategories()
	{
		return this.categories.keySet();
	}

	public final ScoreRecord getStats()
	{
		ScoreRecord stats = new ScoreRecord(this);

		for (Iterator categoryIter = getCategories().iterator(); categoryIter.hasNext(); ) {
			LevelSet category = (LevelSet)categoryIter.next();
			for (Iterator entryIter = category.levels.iterator(); entryIter.hasNext(); ) {
				ScoreEntry entry = (ScoreEntry)entryIter.next();

				int score = entry.score;

				stats.levelCount += 1;
				// Scores of zero or below count toward levelCount only. For example, scores 120, 0
				// and 80 give levelCount 3, completedCount 2 and totalScore 200.
				if (score > 0) {
					stats.totalScore += score;
					stats.completedCount += 1;
				}

				if (category.unlocked) {
					stats.freeLevelCount += 1;
					if (score > 0) {
						stats.freeScore += score;
						stats.freeCompletedCount += 1;
					}
				}

			}

		}

		// A survival score of zero or below is reported as 0.
		stats.survivalScore = (this.survivalLevel.score > 0 ? this.survivalLevel.score : 0);

		return stats;
	}
}
