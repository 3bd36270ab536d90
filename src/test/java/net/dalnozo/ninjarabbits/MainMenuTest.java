/*
 * Checks the main menu's entries and the exit confirmation opened by the back key or by "< Exit".
 * No closes the dialog and leaves the two menu screens active. Yes finishes the activity and
 * clears every active screen.
 */
package net.dalnozo.ninjarabbits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import java.util.Arrays;

import net.dalnozo.ninjarabbits.play.MainMenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main menu and its exit confirmation. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	@Test
	public void backOrExitAsksBeforeLeavingTheApp() throws Exception {
		GameDriver driver = GameDriver.start();
		driver.until("Play >");
		assertTrue(driver.shown().containsAll(Arrays.asList("Play >", "Survival >", "How to play >", "Score >", "Settings >", "< Exit")));
		// After 70 more frames the main menu is active, so key input reaches it.
		assertTrue(driver.frames(70).screen(MainMenuScreen.class).isActive());

		driver.key(KeyEvent.KEYCODE_BACK);
		assertTrue(driver.shown().containsAll(Arrays.asList("Exit", "Are you sure?", "Yes", "No")));
		// Back opens the confirmation and also shows a toast.
		assertEquals("Press back again to exit game.", ShadowToast.getTextOfLatestToast());
		driver.tap("No").frames(30);
		assertFalse(driver.shown().contains("Are you sure?"));
		// Once the dialog closes, two screens remain active.
		assertEquals(2, driver.game.screenManager.activeScreens.size());

		driver.tap("< Exit");
		assertTrue(driver.shown().contains("Are you sure?"));
		// Opening it by "< Exit" shows no second toast.
		assertEquals(1, ShadowToast.shownToastCount());
		driver.tap("Yes");
		assertTrue(driver.activity.isFinishing());
		// Yes finishes the activity and leaves no screen active.
		assertTrue(driver.game.screenManager.activeScreens.isEmpty());
	}
}
