/*
 * Plays levels from start to score: winning, the score tally and its saving, the clock and its
 * colour, and the refusal of bad level files. The static helpers are shared with the other tests.
 * field reads private state by reflection, entry finds a level by name, and start and enter load a
 * GameplayScreen the way the menus do. Shown texts are read back from the driver; index 0 is the
 * clock, formatted like " 0:000".
 */
package net.dalnozo.ninjarabbits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.physics.box2d.World;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import net.dalnozo.game.screenmanager.LoadingScreen;
import net.dalnozo.ninjarabbits.play.GameplayScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

/** Playing a level, its scoring, its clock and the level file checks. */
@RunWith(RobolectricTestRunner.class)
public class LevelPlayTest {
	static Object field(Object owner, String name) throws Exception {
		// Looks in the owner's class first, then in each superclass, until one declares the name.
		for (Class<?> type = owner.getClass(); ; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(owner);
			} catch (NoSuchFieldException e) {
				// declared higher up
			}
		}
	}

	static ScoreEntry entry(GameDriver driver, String name) {
		for (List<ScoreEntry> levels : driver.game.levelCatalog.categories.values()) {
			for (ScoreEntry entry : levels) {
				if (entry.name.equals(name)) {
					return entry;
				}
			}
		}
		// The thrown error carries the missing level's name.
		throw new AssertionError(name);
	}

	/** Starts the level as LevelStartListener does, and waits until it shows. */
	static GameplayScreen start(GameDriver driver, ScoreEntry entry) throws InterruptedException {
		GameplayScreen screen = new GameplayScreen(entry);
		LoadingScreen.startLoading(driver.game.screenManager, net.dalnozo.ninjarabbits.play.GameScreen.class, screen);
		// " 0:000" is the clock the level shows at once, before the first launch.
		driver.until(" 0:000");
		return screen;
	}

	static EntityList enter(GameDriver driver, String name) throws Exception {
		// Waits for the main menu first, so loading is done, then returns the level's private
		// "level" field.
		return (EntityList) field(start(driver.until("Play >"), entry(driver, name)), "level");
	}

	private static void touchField(GameDriver driver, int action, float x, float y) {
		View view = driver.activity.layout.getChildAt(0);
		// Same world to pixel mapping as GameDriver.drag: the field is 12 x 20 units with y
		// measured upward.
		driver.touch(action, x * view.getWidth() / 12f, view.getHeight() - y * view.getHeight() / 20f);
	}

	private static int clockMillis(GameDriver driver) {
		// The clock reads as a number of milliseconds: " 1:234" becomes "1234", so 1234.
		return Integer.parseInt(driver.shown().get(0).trim().replace(":", ""));
	}

	private static List<String> tally(String time, int timeBonus, int left, int curve, int total) {
		// Projectiles left earn 500 each and the curve 5 per degree, on top of the time bonus.
		return Arrays.asList("Level Complete!", "Time bonus", time, "" + timeBonus, "Projectiles left", "" + left,
				"" + left * 500, "Curve bonus", curve + "°", "" + curve * 5, "Total Score:", "" + total, "^ Retry",
				"Next level >", "< Exit level");
	}

	@Test
	public void firstStepsIsWonByOneDragAndItsScoreSaved() throws Exception {
		GameDriver driver = GameDriver.start();
		driver.until("Play >").tap("Play >").tap(" Forest (0/2)").tap(" First steps (n/a)").until(" 0:000");
		driver.drag(6, 3, 6, 6).until("Level Complete!").frames(300);

		// The bonus counts time left under 10 s in started 500 ms steps of 50. With 1234 ms shown,
		// 8766 are left, (8766 + 499) / 500 = 18, so 900.
		int left = 10000 - clockMillis(driver);
		int bonus = (left + 499) / 500 * 50;
		assertEquals(tally(String.format("%2d:%03d", left / 1000, left % 1000), bonus, 0, 0, bonus),
				driver.shown().subList(1, 16));
		// The score is saved under the category title followed by the level name.
		assertEquals(bonus, driver.game.settings.getInteger("ForestFirst steps", -1));
		assertEquals("New high score!", ShadowToast.getTextOfLatestToast());
		driver.tap("Next level >").until(" 0:000");
		// Next level starts the level after First steps in Forest.
		assertEquals("Woodwork", ((ScoreEntry) field(driver.screen(GameplayScreen.class), "game")).name);
	}

	@Test
	public void completionScoresTimeLeftProjectilesLeftAndSpinAndKeepsTheBestScore() throws Exception {
		GameDriver driver = GameDriver.start();
		ScoreloopManagerSingleton.init(driver.activity, "");
		ScoreloopManagerSingleton.get().setOnScoreSubmitObserver(driver.activity);
		// Scoreloop is set up so submitted scores can be read back with scoresOf.
		driver.game.onlineHighscores = true;
		GameplayScreen screen = start(driver.until("Play >"), entry(driver, "First steps"));
		EntityList level = (EntityList) field(screen, "level");
		Shuriken spare = new Shuriken(driver.game, 2, 3);
		spare.attachToWorld((World) field(screen, "world"));
		// A spare shuriken means one projectile is left after the winning throw. The 0.5 s par
		// time keeps the time bonus small.
		level.addProjectile(spare);
		level.parTime = 0.5f;

		touchField(driver, MotionEvent.ACTION_DOWN, 6, 3);
		touchField(driver, MotionEvent.ACTION_MOVE, 6, 6.7f);
		// Moving sideways after the pull adds spin before the release.
		touchField(driver, MotionEvent.ACTION_MOVE, 7.5f, 8);
		touchField(driver, MotionEvent.ACTION_UP, 7.5f, 8);
		driver.until("Level Complete!").frames(300);
		int left = 500 - clockMillis(driver);
		// 50 time bonus plus 1 projectile left (500) plus 50 degrees of curve (250) makes 800.
		assertEquals(tally(String.format(" 0:%03d", left), 50, 1, 50, 800), driver.shown().subList(1, 16));
		assertEquals(800, driver.game.settings.getInteger("ForestFirst steps", -1));
		assertEquals(Arrays.asList(800.0), ScoreloopManagerSingleton.scoresOf(0));
		int toasts = ShadowToast.shownToastCount();

		// A retry with a plain throw scores 500, lower than 800, so the saved score, the submitted
		// scores and the toast count must all stay as they were.
		driver.tap("^ Retry").drag(6, 3, 6, 6).until("Level Complete!").frames(300);
		assertEquals(tally(" 0:000", 0, 1, 0, 500), driver.shown().subList(1, 16));
		assertEquals(800, driver.game.settings.getInteger("ForestFirst steps", -1));
		assertEquals(Arrays.asList(800.0), ScoreloopManagerSingleton.scoresOf(0));
		assertEquals(toasts, ShadowToast.shownToastCount());
	}

	@Test
	public void theClockStartsAtTheFirstLaunchStopsWithTheLastRabbitAndTurnsRedPastTheBonusTime() throws Exception {
		GameDriver driver = GameDriver.start();
		EntityList level = enter(driver, "First steps");
		// The large font's colour object is read once; later checks see its changes in place.
		Color colour = (Color) field(driver.game.getLargeFont(), "color");
		// Over 130 frames without a launch the clock stays at zero.
		driver.frames(130);
		assertEquals(" 0:000", driver.shown().get(0));
		level.parTime = 0.5f;

		driver.drag(6, 3, 6, 6).frames(5);
		assertNotEquals(0, clockMillis(driver));
		// Green stays full while the time is within par.
		assertEquals(1, colour.g, 0);
		driver.frames(50);
		int stopped = clockMillis(driver);
		// Once the last rabbit is hit the clock must not move over 30 more frames.
		driver.frames(30);
		assertEquals(stopped, clockMillis(driver));
		// Past the 0.5 s par the colour is pure red.
		assertEquals(Arrays.asList(1f, 0f, 0f), Arrays.asList(colour.r, colour.g, colour.b));
	}

	@Test
	public void aModifiedLevelFileAndUnknownTypesAreRefused() throws Exception {
		GameDriver driver = GameDriver.start().until("Play >");
		ScoreEntry firstSteps = entry(driver, "First steps");
		Files files = Gdx.files;
		// Moves one level object from y 14 to 15, so the text no longer matches the shipped
		// checksum.
		String[] text = {files.internal("levels/free1.xml").readString().replace("\"6\" y=\"14\"", "\"6\" y=\"15\"")};
		// Only levels/test.xml reads the edited text, from a one-element array so later
		// replacements take effect; every other path reads the real file.
		Gdx.files = path -> !path.equals("levels/test.xml") ? files.internal(path) : new FileHandle(null, path) {
			@Override
			public byte[] readBytes() {
				return text[0].getBytes();
			}
		};
		ScoreEntry test = new ScoreEntry("Test", "levels/test.xml");
		test.profile = firstSteps.profile;
		// Reusing First steps' checksum with changed content gives the "modified" refusal.
		test.checksum = firstSteps.checksum;
		assertEquals("levels/test.xml has been modified.", refusal(driver, test));

		// With no checksum the check is skipped, so only the unknown types below cause a refusal.
		test.checksum = null;
		text[0] = text[0].replace("type=\"Wall\" x=\"0.25\"", "type=\"Rock\" x=\"0.25\"");
		assertEquals("Unknown Obstacle in level: Rock", refusal(driver, test));
		text[0] = text[0].replace("Rock", "Wall").replace("Shuriken", "Kunai");
		assertEquals("Unknown projectile in level: Kunai", refusal(driver, test));
	}

	private static String refusal(GameDriver driver, ScoreEntry entry) {
		GameplayScreen screen = new GameplayScreen(entry);
		LoadingScreen.startLoading(driver.game.screenManager, net.dalnozo.ninjarabbits.play.GameScreen.class, screen);
		// Loading throws within 60 frames. The outer message names the level, and the cause holds
		// the reason.
		RuntimeException error = assertThrows(RuntimeException.class, () -> driver.frames(60));
		assertEquals("Error creating level Test", error.getMessage());
		return error.getCause().getMessage();
	}
}
