/*
 * Checks the level select menu: categories with their done counts, and the levels of the open
 * Forest pack with their scores. Styles are read from the private styleName field of the first two
 * menu entries, so they follow the order in which categories and levels appear.
 */
package net.dalnozo.ninjarabbits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import net.dalnozo.game.screenmanager.MenuEntry;
import net.dalnozo.ninjarabbits.play.LevelSelectScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Categories with their done counts, locked packs styled as paid, a pack's levels with scores. */
@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {
	@Test
	public void listsCategoriesThenTheLevelsOfAnOpenPack() throws Exception {
		GameDriver driver = GameDriver.start();
		// Forest's first level is saved with 120 before the menu opens, so the counts and the
		// score below follow from that save.
		ScoreEntry firstSteps = driver.game.levelCatalog.categories.values().iterator().next().get(0);
		firstSteps.save(120, driver.game.settings);
		driver.until("Play >").tap("Play >");

		assertTrue(driver.shown().containsAll(Arrays.asList("Category", " Forest (1/2)", " Mountain (0/2)", "< Back")));
		// Forest is plain, and the locked Mountain pack gets the paid style.
		assertEquals(Arrays.asList("default", "level-paid"), styles(driver.screen(LevelSelectScreen.class).entries));

		driver.tap(" Forest (1/2)");
		assertTrue(driver.shown().containsAll(Arrays.asList("Level", " First steps (120)", " Woodwork (n/a)")));
		// The scored level is marked completed; the unplayed one stays plain.
		assertEquals(Arrays.asList("level-completed", "default"), styles(driver.screen(LevelSelectScreen.class).entries));

		// The 40 frames let the level list close before the second Back reaches the category list.
		driver.tap("< Back").frames(40).tap("< Back");
		assertTrue(driver.shown().contains("Play >"));
	}

	private static List<String> styles(List<?> entries) throws Exception {
		Field style = MenuEntry.class.getDeclaredField("styleName");
		style.setAccessible(true);
		return Arrays.asList((String) style.get(entries.get(0)), (String) style.get(entries.get(1)));
	}
}
