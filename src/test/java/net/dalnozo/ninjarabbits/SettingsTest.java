/*
 * Checks the settings screen against the stored preferences. Toggled options are written back and
 * reloaded into GameScreen and its screen manager when the player leaves. Turning online scores on
 * shows a wait message and a terms dialog. Accepting submits each board's best, while declining
 * leaves an error and the option off. The All levels best is reported only after a pack purchase.
 */
package net.dalnozo.ninjarabbits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

import java.util.List;

import net.dalnozo.game.billing.VerifiedPurchase;
import net.dalnozo.ninjarabbits.play.LevelSelectScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings, saved and reloaded, and the online scores sign-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("NinjaRabbitsSettings", Context.MODE_PRIVATE);
	}

	@Test
	public void togglesComeFromThePreferencesAndLeavingSavesAndReloadsThem() throws Exception {
		// Sound and Vibrate start off here and Blood starts unset, so one tap each should store
		// true, true and false.
		prefs().edit().putBoolean("Sound", false).putBoolean("Vibrate", false).commit();
		GameDriver driver = GameDriver.start();
		driver.until("Play >").tap("Settings >").until(" Sound");
		assertTrue(driver.shown().containsAll(List.of("Settings", " Vibrate", " Blood", " Online scores", "< Back")));
		driver.tap(" Sound").tap(" Vibrate").tap(" Blood").tap("< Back").until("Play >");
		SharedPreferences saved = prefs();
		assertTrue(saved.getBoolean("Sound", false));
		assertTrue(saved.getBoolean("Vibrate", false));
		// Reading with a default of true and getting false shows that false was actually written,
		// both here and for OnlineHighscores below.
		assertFalse(saved.getBoolean("Blood", true));
		assertFalse(saved.getBoolean("OnlineHighscores", true));
		GameScreen game = driver.game;
		assertTrue(game.soundEnabled);
		assertTrue(game.vibrationEnabled);
		assertFalse(game.bloodEnabled);
		assertFalse(game.onlineHighscores);
		// The screen manager holds its own sound and vibration flags, so the reload must reach
		// them too.
		assertTrue(game.screenManager.soundEnabled);
		assertTrue(game.screenManager.vibrationEnabled);
	}

	@Test
	public void checkingOnlineScoresAsksForTheTermsThenReportsTheBestsOrUnchecks() throws Exception {
		// These stored bests feed the submissions checked after the terms are accepted.
		prefs().edit().putInt("ForestFirst steps", 1234).putInt("MountainForce field", 500).putInt("specialSurvival Level", 1580).commit();
		GameDriver driver = GameDriver.start();
		driver.until("Play >").tap("Settings >").until(" Online scores").tap(" Online scores");
		assertTrue(driver.shown().contains("Please wait"));
		AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog();
		terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		driver.frames(120);
		// Board 0 receives the free-levels best and board 2 the survival best. Board 1, the
		// all-levels board, gets nothing because no pack is bought.
		assertEquals(List.of(1234.0), ScoreloopManagerSingleton.scoresOf(0));
		assertEquals(List.of(1580.0), ScoreloopManagerSingleton.scoresOf(2));
		assertEquals(List.of(), ScoreloopManagerSingleton.scoresOf(1));
		assertEquals("Online Score submitted", ShadowToast.getTextOfLatestToast());
		assertFalse(driver.shown().contains("Please wait"));

		// The first tap unchecks the option and the second checks it again, which reopens the
		// terms dialog; the negative button declines it.
		driver.tap(" Online scores").tap(" Online scores");
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		driver.until("OK").frames(60);
		assertTrue(driver.shown().contains("Could not enable online scores. Make sure you have a working Internet connection. "));
		driver.tap("OK").tap("< Back").until("Play >");
		// After declining, the option is saved as off and the game's flag is off as well.
		assertFalse(prefs().getBoolean("OnlineHighscores", true));
		assertFalse(driver.game.onlineHighscores);
	}

	/**
	 * Turns the option off and on, accepts the terms and waits 120 frames for the submissions.
	 */
	private static void acceptOnlineScores(GameDriver driver) {
		driver.tap(" Online scores").tap(" Online scores");
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		driver.frames(120);
	}

	@Test
	public void acceptedTermsReportOnlyPositiveBestsAndTheAllLevelBestOnlyAfterAPurchase() throws Exception {
		prefs().edit().putInt("MountainForce field", 500).putBoolean("OnlineHighscores", true).commit();
		GameDriver driver = GameDriver.start();
		GameDriver.registerBillingStandIn();
		driver.until("Play >").tap("Settings >").until(" Online scores");
		assertTrue(driver.activity.isBillingSupported());
		acceptOnlineScores(driver);
		// Before the purchase, nothing reaches the all-levels board, although a 500 best is
		// stored.
		assertEquals(List.of(), ScoreloopManagerSingleton.scoresOf(1));

		VerifiedPurchase.complete(driver.activity, (LevelSelectScreen) driver.game.screenManager.screensByClass.get(LevelSelectScreen.class), "pack1");
		driver.until("Purchase succeeded").frames(60).tap("OK");
		acceptOnlineScores(driver);
		// After the purchase, the Mountain 500 is reported to board 1. Boards 0 and 2 stay empty
		// through both acceptances, since those bests were never set above zero.
		assertEquals(List.of(500.0), ScoreloopManagerSingleton.scoresOf(1));
		assertEquals(List.of(), ScoreloopManagerSingleton.scoresOf(0));
		assertEquals(List.of(), ScoreloopManagerSingleton.scoresOf(2));
	}
}
