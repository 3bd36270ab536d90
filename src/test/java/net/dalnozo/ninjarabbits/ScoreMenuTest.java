/*
 * Checks the score menu's local figures and its Online score button, starting from saved bests for
 * one Forest level, one Mountain level and Survival. The All levels figures show n/a until a pack
 * is bought, and the online button opens the leaderboard activity in mode 0 before the purchase
 * and mode 1 after it. openedBoard reads that mode from the activity the button started.
 */
package net.dalnozo.ninjarabbits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.scoreloop.client.android.ui.LeaderboardsScreenActivity;

import java.util.Collections;
import java.util.List;

import net.dalnozo.game.billing.VerifiedPurchase;
import net.dalnozo.ninjarabbits.play.LevelSelectScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The score menu, and its purchase rule. */
@RunWith(RobolectricTestRunner.class)
public class ScoreMenuTest {
	@Before
	public void savedScores() {
		// ForestFirst steps counts toward the free levels. MountainForce field counts only toward
		// all levels. specialSurvival Level is the survival best.
		RuntimeEnvironment.getApplication().getSharedPreferences("NinjaRabbitsSettings", Context.MODE_PRIVATE).edit()
				.putInt("ForestFirst steps", 1234).putInt("MountainForce field", 500).putInt("specialSurvival Level", 1580).commit();
	}

	/**
	 * Fails unless the next started activity is LeaderboardsScreenActivity, then returns its mode
	 * extra, or -1 if the extra is absent.
	 */
	private static int openedBoard(GameDriver driver) {
		Intent opened = shadowOf(driver.activity).getNextStartedActivity();
		assertEquals(LeaderboardsScreenActivity.class.getName(), opened.getComponent().getClassName());
		return opened.getIntExtra("mode", -1);
	}

	@Test
	public void showsTheLocalScoresAndTheOnlineButtonOnlyWhenOnlineScoresAreOn() throws Exception {
		GameDriver driver = GameDriver.start();
		driver.until("Play >").tap("Score >").until("< Back");
		List<String> shown = driver.shown();
		// Free levels shows 1234 and 1/2 from the single Forest best. The Mountain 500 belongs
		// only to All levels, which stays n/a without a pack.
		assertEquals(List.of("Score (Free levels)", "1234", "Completed", "1/2", "Score (All levels)", "n/a", "Completed", "n/a",
				"Score (Survival)", "1580"), shown.subList(shown.indexOf("Score (Free levels)"), shown.indexOf("1580") + 1));
		assertTrue(shown.contains("Online scores can be enabled in Settings."));
		assertFalse(shown.contains("Online score"));

		driver.tap("< Back").until("Play >");
		driver.activity.getSharedPreferences("NinjaRabbitsSettings", Context.MODE_PRIVATE).edit().putBoolean("OnlineHighscores", true).commit();
		// Writing the preference alone does nothing to the running game, so loadSettings is called
		// to make the menu see online scores as on.
		driver.game.loadSettings();
		driver.tap("Score >").until("Online score");
		assertFalse(driver.shown().contains("Online scores can be enabled in Settings."));
		driver.tap("Online score");
		assertEquals(0, openedBoard(driver));
	}

	@Test
	public void allLevelFiguresAndTheAllLevelBoardNeedABoughtPack() throws Exception {
		GameDriver driver = GameDriver.start();
		GameDriver.registerBillingStandIn();
		// The field is set directly rather than through preferences, so the menu shows the online
		// button.
		driver.game.onlineHighscores = true;
		driver.until("Play >").tap("Score >").until("< Back");
		assertTrue(driver.activity.isBillingSupported());
		// Both All levels figures, score and completed, still show n/a even though billing is
		// supported, because no pack is bought.
		assertEquals(2, Collections.frequency(driver.shown(), "n/a"));
		driver.tap("Online score");
		assertEquals(0, openedBoard(driver));

		driver.tap("< Back").until("Play >");
		// Completes a verified purchase of pack1 for the level select screen, as if billing had
		// succeeded.
		VerifiedPurchase.complete(driver.activity, (LevelSelectScreen) driver.game.screenManager.screensByClass.get(LevelSelectScreen.class), "pack1");
		driver.until("Purchase succeeded").frames(60).tap("OK");
		driver.tap("Score >").until("< Back");
		// 1734 is 1234 plus the Mountain 500. 2/4 counts the two levels with bests out of the four
		// now owned.
		assertTrue(driver.shown().containsAll(List.of("1734", "2/4")));
		assertFalse(driver.shown().contains("n/a"));
		driver.tap("Online score");
		assertEquals(1, openedBoard(driver));
	}
}
