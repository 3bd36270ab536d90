/*
 * Follows the first load to the main menu: a loading percentage, then the purchase check, then the
 * menus. Both tests check that no category is hidden, with billing missing or present. Without
 * billing it is reported unsupported, and with the registered UnpaidBillingService it is supported
 * and the inventory holds no skus.
 */
package net.dalnozo.ninjarabbits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import net.dalnozo.game.screenmanager.WaitScreen;
import net.dalnozo.ninjarabbits.play.GameOverScreen;
import net.dalnozo.ninjarabbits.play.LevelCompleteDialog;
import net.dalnozo.ninjarabbits.play.LevelSelectScreen;
import net.dalnozo.ninjarabbits.play.MainMenuScreen;
import net.dalnozo.ninjarabbits.play.ScoreMenu;
import net.dalnozo.ninjarabbits.play.SettingsMenu;
import net.dalnozo.ninjarabbits.play.TitleScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The initial load, then the purchase check with and without a billing service. */
@RunWith(RobolectricTestRunner.class)
public class LoadingTest {
	@Test
	public void loadsTheUiThenOpensTheMenusWithoutBilling() throws Exception {
		GameDriver driver = GameDriver.start();
		driver.frames(1);
		// The first frame already shows the progress text, such as "Loading 42 %".
		assertTrue(driver.shown().toString(), driver.shown().get(0).matches("Loading \\d+ %"));
		driver.until("Checking purchased content...").until("Play >");

		assertNotNull(driver.game.screenManager.skin);
		// Each menu screen must be registered with the screen manager by the time the main menu
		// shows.
		for (Class<?> menu : new Class<?>[] { SettingsMenu.class, ScoreMenu.class, net.dalnozo.ninjarabbits.play.GameScreen.class,
				LevelCompleteDialog.class, GameOverScreen.class, WaitScreen.class, LevelSelectScreen.class }) {
			assertTrue(menu.getSimpleName(), driver.game.screenManager.screensByClass.containsKey(menu));
		}
		assertFalse(driver.activity.isBillingSupported());
		for (LevelSet set : driver.game.levelCatalog.getCategories()) {
			assertFalse(set.hidden);
		}
		// screen fails when no such screen is active, so these two calls assert that the title and
		// main menu are both up.
		driver.screen(TitleScreen.class);
		driver.screen(MainMenuScreen.class);
	}

	@Test
	public void queriesTheInventoryWhenBillingIsSupported() throws Exception {
		GameDriver driver = GameDriver.start();
		// Registered after start but before until runs the frames that reach the purchase check.
		GameDriver.registerBillingStandIn();
		driver.until("Play >");

		assertTrue(driver.activity.isBillingSupported());
		assertEquals(0, driver.activity.getPurchasedSkuCount());
		for (LevelSet set : driver.game.levelCatalog.getCategories()) {
			assertFalse(set.hidden);
		}
	}
}
