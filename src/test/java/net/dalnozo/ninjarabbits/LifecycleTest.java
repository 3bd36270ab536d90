/*
 * Checks what the activity's lifecycle does during a level. A pause opens the pause menu, and a
 * destroy shuts down Scoreloop and unbinds billing. OnlineHighscores is written to the preferences
 * before the driver starts so the game reads it at startup, and billing is registered before the
 * purchase check runs.
 */
package net.dalnozo.ninjarabbits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

import net.dalnozo.ninjarabbits.play.PauseMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Pausing the app in a level, and destroying it. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
	@Test
	public void pauseInALevelOpensThePauseMenuAndDestroyReleasesBillingAndOnlineScores() throws Exception {
		RuntimeEnvironment.getApplication().getSharedPreferences("NinjaRabbitsSettings", Context.MODE_PRIVATE).edit()
				.putBoolean("OnlineHighscores", true).commit();
		GameDriver driver = GameDriver.start();
		GameDriver.registerBillingStandIn();
		driver.until("Play >").tap("Play >").tap(" Forest (0/2)").tap(" First steps (n/a)").until(" 0:000");

		// A pause in a level brings up the pause menu without a toast, and the Scoreloop singleton
		// is still set.
		driver.controller.pause();
		driver.until("Game paused");
		assertNotNull(driver.screen(PauseMenu.class));
		assertNull(ShadowToast.getTextOfLatestToast());
		assertNotNull(ScoreloopManagerSingleton.singleton);

		// Destroy clears the Scoreloop singleton and unbinds exactly one service connection, the
		// billing one. Setting up billing afterwards throws IllegalStateException.
		driver.controller.stop().destroy();
		assertNull(ScoreloopManagerSingleton.singleton);
		assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());
		assertThrows(IllegalStateException.class, () -> driver.activity.setupBilling(null));
	}
}
