/*
 * Plays to the level select screen, completes a verified pack1 purchase through VerifiedPurchase
 * and checks its effects: a success message, one purchased sku, the second category hidden with
 * its levels chained, its menu entry set to the default style, and the pack's first level listed
 * after tapping the category.
 */
package net.dalnozo.game.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import net.dalnozo.game.screenmanager.MenuEntry;
import net.dalnozo.ninjarabbits.GameDriver;
import net.dalnozo.ninjarabbits.LevelSet;
import net.dalnozo.ninjarabbits.play.LevelSelectScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The pack purchase's success branch, which only a purchase that passed the signature check
 * reaches: the test's own call stands where that purchase would come back from the buy flow.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseSuccessTest {
	@Test
	public void aVerifiedPurchaseOpensThePackAndCountsAsBought() throws Exception {
		GameDriver driver = GameDriver.start();
		GameDriver.registerBillingStandIn();
		driver.until("Play >").tap("Play >");
		LevelSelectScreen categories = driver.screen(LevelSelectScreen.class);

		VerifiedPurchase.complete(driver.activity, categories, "pack1");
		// Sixty frames let the purchase result reach the screen before it is read.
		driver.frames(60);
		assertTrue(driver.shown().contains("Purchase succeeded"));
		assertEquals(1, driver.activity.getPurchasedSkuCount());
		// Index 1 of the catalog's categories is the pack checked here.
		LevelSet mountain = (LevelSet) driver.game.levelCatalog.getCategories().toArray()[1];
		assertTrue(mountain.hidden);
		// The first level's next must point at the second level so the pack plays in order.
		assertSame(mountain.levels.get(1), mountain.levels.get(0).next);
		// styleName is private, so it is read by reflection.
		Field style = MenuEntry.class.getDeclaredField("styleName");
		style.setAccessible(true);
		assertEquals("default", style.get(categories.entries.get(1)));

		driver.tap("OK").tap(" Mountain (0/2)");
		assertTrue(driver.shown().contains(" Force field (n/a)"));
	}
}
