package net.dalnozo.ninjarabbits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Iterator;

import net.dalnozo.game.screenmanager.MenuEntry;
import net.dalnozo.ninjarabbits.play.LevelSelectScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 5: buying a locked pack. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	@Test
	public void aLockedPackOffersThePurchaseThatTheStandInLeavesUnpaid() throws Exception {
		GameDriver driver = GameDriver.start();
		GameDriver.registerBillingStandIn();
		driver.until("Play >").tap("Play >").tap(" Mountain (0/2)");
		assertTrue(driver.shown().containsAll(Arrays.asList("Purchase levels", "Yes", "No")));

		driver.tap("Yes");
		assertTrue(driver.shown().containsAll(Arrays.asList("Purchase failed", "Unable to buy item (response: User canceled)")));
		assertFalse(mountain(driver).hidden);
	}

	@Test
	public void withoutBillingTheLockedPackAsksForGooglePlay() throws Exception {
		GameDriver driver = GameDriver.start();
		driver.until("Play >").tap("Play >").tap(" Mountain (0/2)");
		assertTrue(driver.shown().contains("The latest Google Play must be installed to purchase levels."));
	}

	@Test
	public void aVerifiedPurchaseOpensThePack() throws Exception {
		GameDriver driver = GameDriver.start();
		GameDriver.registerBillingStandIn();
		driver.until("Play >").tap("Play >");
		LevelSelectScreen categories = driver.screen(LevelSelectScreen.class);

		categories.onPurchaseResult("pack1", true, null);
		driver.frames(60);
		assertTrue(driver.shown().contains("Purchase succeeded"));
		LevelSet mountain = mountain(driver);
		assertTrue(mountain.hidden);
		assertSame(mountain.levels.get(1), mountain.levels.get(0).next);
		Field style = MenuEntry.class.getDeclaredField("styleName");
		style.setAccessible(true);
		assertEquals("default", style.get(categories.entries.get(1)));

		driver.tap("OK").tap(" Mountain (0/2)");
		assertTrue(driver.shown().contains(" Force field (n/a)"));
	}

	private static LevelSet mountain(GameDriver driver) {
		Iterator<LevelSet> sets = driver.game.levelCatalog.getCategories().iterator();
		sets.next();
		return sets.next();
	}
}
