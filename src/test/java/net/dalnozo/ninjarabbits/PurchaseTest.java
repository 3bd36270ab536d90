/*
 * Opens the Mountain pack, which is locked, from the level menu and checks both purchase paths.
 * With the billing service registered, the purchase dialog appears, and answering Yes ends in a
 * failure dialog. Without a registered service, a message asks for Google Play instead.
 */
package net.dalnozo.ninjarabbits;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Iterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Buying a locked pack. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	@Test
	public void aLockedPackOffersThePurchaseThatTheStandInLeavesUnpaid() throws Exception {
		GameDriver driver = GameDriver.start();
		// Registers UnpaidBillingService, whose buy request comes back without a completed
		// purchase.
		GameDriver.registerBillingStandIn();
		driver.until("Play >").tap("Play >").tap(" Mountain (0/2)");
		assertTrue(driver.shown().containsAll(Arrays.asList("Purchase levels", "Yes", "No")));

		driver.tap("Yes");
		assertTrue(driver.shown().containsAll(Arrays.asList("Purchase failed", "Unable to buy item (response: User canceled)")));
		// The failed purchase leaves the Mountain set's hidden flag false.
		assertFalse(mountain(driver).hidden);
	}

	@Test
	public void withoutBillingTheLockedPackAsksForGooglePlay() throws Exception {
		GameDriver driver = GameDriver.start();
		driver.until("Play >").tap("Play >").tap(" Mountain (0/2)");
		assertTrue(driver.shown().contains("The latest Google Play must be installed to purchase levels."));
	}

	/**
	 * Mountain is the second category in the catalog's iteration order, so the first is skipped.
	 */
	private static LevelSet mountain(GameDriver driver) {
		Iterator<LevelSet> sets = driver.game.levelCatalog.getCategories().iterator();
		sets.next();
		return sets.next();
	}
}
