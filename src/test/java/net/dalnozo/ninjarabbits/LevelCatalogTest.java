/*
 * Tests LevelCatalog on a catalog built by hand, not from levels.xml. Three categories are made in
 * a fixed order, each entry with a preset score: Forest is free with scores 100 and 0, Mountain is
 * locked under pack1 with 50 and -1, and Desert is locked under pack2 with 30. linkLevels and
 * updatePurchases decide which entries get a next level and which sets are hidden. getStats and
 * getSummary turn the scores into counts and totals.
 */
package net.dalnozo.ninjarabbits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The catalog's rules: linking within open categories, purchases from the sku list, the score figures. */
@RunWith(RobolectricTestRunner.class)
public class LevelCatalogTest {
	private final LevelCatalog catalog = new LevelCatalog();
	/**
	 * The numbers after the sku are the scores of the set's levels, one entry per score.
	 */
	private final LevelSet free = category("Forest", true, null, 100, 0);
	private final LevelSet pack1 = category("Mountain", false, "pack1", 50, -1);
	private final LevelSet pack2 = category("Desert", false, "pack2", 30);

	@Test
	public void levelsAreLinkedWithinUnlockedOrBoughtCategoriesOnly() {
		catalog.linkLevels();
		// In an unlocked set each level links to the next and the last to nothing; a locked,
		// unbought set gets no links.
		assertSame(free.levels.get(1), free.levels.get(0).next);
		assertNull(free.levels.get(1).next);
		assertNull(pack1.levels.get(0).next);

		// Buying pack1 hides that set, leaves pack2 shown and links pack1's levels.
		catalog.updatePurchases(Arrays.asList("pack1"));
		assertTrue(pack1.hidden);
		assertFalse(pack2.hidden);
		assertSame(pack1.levels.get(1), pack1.levels.get(0).next);
		assertNull(pack1.levels.get(1).next);

		// An empty purchase list shows pack1 again.
		catalog.updatePurchases(Collections.emptyList());
		assertFalse(pack1.hidden);
	}

	@Test
	public void statsCountPositiveScoresAndFreeLevelsApart() {
		// Hiding pack1 does not drop it from the counts: all 5 levels still count.
		pack1.hidden = true;
		catalog.survivalLevel = new ScoreEntry();
		// A survival score of -1 counts as 0.
		catalog.survivalLevel.score = -1;
		ScoreRecord stats = catalog.getStats();

		assertEquals(5, stats.levelCount);
		// Only positive scores count as completed: 100, 50 and 30, summing to 180. Forest's 0 does
		// not count, so the free figures are 1 level and 100 points.
		assertEquals(3, stats.completedCount);
		assertEquals(180, stats.totalScore);
		assertEquals(2, stats.freeLevelCount);
		assertEquals(1, stats.freeCompletedCount);
		assertEquals(100, stats.freeScore);
		assertEquals(0, stats.survivalScore);
		// The summaries count differently from getStats: Forest shows 2/2 with its 0 score,
		// Mountain 1/2 with 50 and -1.
		assertEquals(" Forest (2/2)", free.getSummary());
		assertEquals(" Mountain (1/2)", pack1.getSummary());
	}

	private LevelSet category(String title, boolean unlocked, String sku, int... scores) {
		LevelSet set = new LevelSet();
		set.title = title;
		set.unlocked = unlocked;
		set.sku = sku;
		set.levels = new ArrayList<ScoreEntry>();
		for (int score : scores) {
			ScoreEntry entry = new ScoreEntry();
			entry.score = score;
			entry.profile = set;
			set.levels.add(entry);
		}
		// Each set is keyed to its own level list, the same list the set holds.
		catalog.categories.put(set, set.levels);
		return set;
	}
}
