/*
 * Drives the game through GameDriver with online scores switched on in the saved settings, then
 * checks the scores ScoreloopManagerSingleton records for board 0 and the toast texts. One test
 * finishes a level and expects the free-levels total to be submitted. The other turns online
 * scores off and on twice, accepting the terms dialog each time, and then calls the failure
 * callback directly.
 */
package net.dalnozo.ninjarabbits;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Online scores (the leaderboard screen per board: ScoreMenuTest). */
@RunWith(RobolectricTestRunner.class)
public class OnlineScoresTest {
	@Before
	public void onlineScoresOn() {
		// Runs before each test, so every game starts with online scores on and a stored
		// ForestWoodwork best of 300 that the free-levels total must include.
		RuntimeEnvironment.getApplication().getSharedPreferences("NinjaRabbitsSettings", Context.MODE_PRIVATE).edit()
				.putBoolean("OnlineHighscores", true).putInt("ForestWoodwork", 300).commit();
	}

	@Test
	public void aCompletedLevelReachesTheFreeBoardAndIsToastedAsSubmitted() throws Exception {
		GameDriver driver = GameDriver.start();
		driver.until("Play >");
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		driver.tap("Play >").tap(" Forest (1/2)").tap(" First steps (n/a)").until(" 0:000");
		driver.drag(6, 3, 6, 6).until("Level Complete!").frames(60);
		// The expected submission is the First steps best the game just saved plus the seeded 300;
		// a saved 700 would give a single entry of 1000.0 on board 0.
		int free = driver.game.settings.getInteger("ForestFirst steps", -1) + 300;
		assertEquals(List.of((double) free), ScoreloopManagerSingleton.scoresOf(0));
		assertEquals("Online Score submitted", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void theServiceIsSetUpOnceAndAFailedSubmissionIsToldToThePlayer() throws Exception {
		GameDriver driver = GameDriver.start();
		driver.until("Play >").tap("Settings >").until(" Online scores");
		// Each round unchecks and rechecks the option, accepts the terms and waits 120 frames, so
		// the seeded 300 is submitted once per round.
		for (int i = 0; i < 2; i++) {
			driver.tap(" Online scores").tap(" Online scores");
			((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			driver.frames(120);
		}
		assertEquals(List.of(300.0, 300.0), ScoreloopManagerSingleton.scoresOf(0));

		// Passing 0 to the submit callback makes the activity toast its failure text.
		driver.activity.onScoreSubmit(0);
		assertEquals("Could not sumbit online Score.", ShadowToast.getTextOfLatestToast());
	}
}
