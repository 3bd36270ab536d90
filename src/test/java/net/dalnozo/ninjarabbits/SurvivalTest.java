/*
 * Plays Survival through GameDriver and reads the private level state by reflection. The first
 * test starts the waves, pauses and resumes with the clock stopped and moving again, runs to Game
 * Over, and checks the tally, the saved best and the toast before Retry and Exit. The second seeds
 * a higher best and checks that a weaker run changes nothing and reports nothing to board 2.
 */
package net.dalnozo.ninjarabbits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

import java.lang.reflect.Field;
import java.util.List;

import net.dalnozo.ninjarabbits.play.BaseLevelScreen;
import net.dalnozo.ninjarabbits.play.SurvivalScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Survival, and its scoring rule. */
@RunWith(RobolectricTestRunner.class)
public class SurvivalTest {
	/**
	 * The preference key under which the survival best is stored.
	 */
	private static final String KEY = "specialSurvival Level";

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("NinjaRabbitsSettings", Context.MODE_PRIVATE);
	}

	/**
	 * getDeclaredField finds only fields declared on type itself, so the declaring class must be
	 * passed, not a subclass of it.
	 */
	private static Object field(Object owner, Class<?> type, String name) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	private static EntityList level(GameDriver driver) throws Exception {
		// The level field is declared on BaseLevelScreen, so it is looked up there even though the
		// screen is a SurvivalScreen.
		return (EntityList) field(driver.screen(SurvivalScreen.class), BaseLevelScreen.class, "level");
	}

	private static GameDriver startSurvival() throws Exception {
		GameDriver driver = GameDriver.start();
		driver.until("Play >").tap("Survival >").until("Go!");
		return driver;
	}

	/** Runs until the carrot falls and the tally is counted; the HUD keeps the final clock and kills. */
	private static void untilGameOver(GameDriver driver) {
		// Advances one frame at a time, for at most 12000 frames, so the loop stops on the first
		// frame that shows Game Over!. The assert after it fails if that never happens.
		for (int i = 0; i < 12000 && !driver.shown().contains("Game Over!"); i++) {
			driver.frames(1);
		}
		assertTrue(driver.shown().contains("Game Over!"));
		driver.frames(600);
	}

	@Test
	public void wavesDrainTheCarrotUntilGameOverWithPauseRetryAndExit() throws Exception {
		GameDriver driver = startSurvival();
		assertTrue(driver.shown().contains("Survival"));
		driver.frames(120);
		// Before Go! is tapped, the clock stays at 0:000 even after 120 frames.
		assertEquals(" 0:000", driver.shown().get(0));
		driver.tap("Go!");
		EntityList level = level(driver);
		// Obstacle 0 of the survival level is the carrot.
		Carrot carrot = (Carrot) level.getObstacle(0);
		driver.frames(600);
		assertTrue(level.rabbits.size > 0);
		assertTrue(level.projectiles.size > 1);
		assertNotEquals(" 0:000", driver.shown().get(0));

		driver.key(KeyEvent.KEYCODE_BACK);
		assertTrue(driver.shown().containsAll(List.of("Game paused", "Resume", "^ Retry", "< Exit level")));
		assertEquals("Press back again to exit level.", ShadowToast.getTextOfLatestToast());
		String clock = driver.shown().get(0);
		// While paused, 120 frames pass without the clock text changing.
		driver.frames(120);
		assertEquals(clock, driver.shown().get(0));
		driver.tap("Resume");
		assertNotEquals(clock, driver.shown().get(0));
		// Menu pauses without a toast, and Back then resumes, so the clock keeps moving.
		driver.key(KeyEvent.KEYCODE_MENU).frames(30).key(KeyEvent.KEYCODE_BACK);
		clock = driver.shown().get(0);
		driver.frames(30);
		assertNotEquals(clock, driver.shown().get(0));

		untilGameOver(driver);
		// At Game Over the carrot's strength reads 500; Retry resets it to 20000.
		assertEquals(500f, carrot.strength, 0f);
		// The spawn chance, read by reflection, has grown above 0.2 by the end of the run.
		assertTrue((Float) field(driver.screen(SurvivalScreen.class), SurvivalScreen.class, "spawnChance") > 0.2f);
		// The clock text without its colon is read as milliseconds. For example, " 95:400" gives
		// 95400 / 1000 = 95.4, rounded to 95 seconds.
		int seconds = Math.round(Integer.parseInt(driver.shown().get(0).trim().replace(":", "")) / 1000f);
		int kills = Integer.parseInt(driver.shown().get(1));
		assertTrue(kills > 0);
		// With 95 seconds and 7 kills, the tally shows 1:35, 950, 700 and a total of 1650.
		int total = seconds * 10 + kills * 100;
		assertTrue(driver.shown().containsAll(List.of("Survival time", String.format("%d:%02d", seconds / 60, seconds % 60),
				Integer.toString(seconds * 10), "Kills", Integer.toString(kills * 100), Integer.toString(total))));
		assertEquals(total, prefs().getInt(KEY, -1));
		assertEquals("New high score!", ShadowToast.getTextOfLatestToast());

		driver.tap("^ Retry");
		assertFalse(driver.shown().contains("Game Over!"));
		assertEquals(20000f, carrot.strength, 0f);
		// Retry also resets the kill count, the second shown text, to 0.
		assertEquals("0", driver.shown().get(1));
		driver.key(KeyEvent.KEYCODE_BACK).tap("< Exit level").until("Play >");
	}

	@Test
	public void aRunBelowTheBestIsNeitherSavedNorAnnouncedNorReported() throws Exception {
		// A best of 1000000 is far above any run here, and online scores are on, so the test can
		// check that nothing is submitted.
		prefs().edit().putInt(KEY, 1000000).putBoolean("OnlineHighscores", true).commit();
		GameDriver driver = startSurvival();
		driver.tap("Go!");
		untilGameOver(driver);
		assertTrue(driver.shown().contains("Total Score:"));
		assertEquals(1000000, prefs().getInt(KEY, -1));
		assertEquals(1000000, driver.game.levelCatalog.survivalLevel.score);
		// No toast at all was shown during the run.
		assertEquals(null, ShadowToast.getTextOfLatestToast());
		assertEquals(List.of(), ScoreloopManagerSingleton.scoresOf(2));
	}
}
