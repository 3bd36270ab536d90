/*
 * Checks the in-level pause menu, driven key by key through GameDriver. Back and Escape pause with
 * a toast asking for a second press, and that second press leaves the level. Menu and Space pause
 * without a toast, and Back pressed then resumes play rather than exiting.
 */
package net.dalnozo.ninjarabbits;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The pause menu of a level. */
@RunWith(RobolectricTestRunner.class)
public class PauseTest {
	@Test
	public void backPausesTheLevelAndBackAgainLeavesIt() throws Exception {
		GameDriver driver = GameDriver.start();
		// No level is completed yet, so Forest shows 0/2; the 70 frames let the level start before
		// keys are sent.
		driver.until("Play >").tap("Play >").tap(" Forest (0/2)").tap(" First steps (n/a)").until(" 0:000").frames(70);

		driver.key(KeyEvent.KEYCODE_BACK).until("Game paused").frames(30);
		// subList(1, 10) skips the first shown text, which is the level clock.
		assertEquals(Arrays.asList("Game paused", "Level", "First steps", "Score", "n/a", "Resume", "^ Retry",
				"Next level >", "< Exit level"), driver.shown().subList(1, 10));
		assertEquals("Press back again to exit level.", ShadowToast.getTextOfLatestToast());
		driver.key(KeyEvent.KEYCODE_BACK).until("Play >");
	}

	@Test
	public void menuAndSpacePauseQuietlyResumeOrBackReturnAndEscapeConfirmsTheExit() throws Exception {
		GameDriver driver = GameDriver.start();
		// Storing 950 in the level's entry before entering makes the pause menu show it as the
		// Score value, at index 5.
		LevelPlayTest.entry(driver, "First steps").score = 950;
		LevelPlayTest.enter(driver, "First steps");
		driver.frames(70);

		driver.key(KeyEvent.KEYCODE_MENU).until("Game paused").frames(30);
		assertEquals("950", driver.shown().get(5));
		driver.tap("Resume").frames(40);
		// After Resume, only the clock is left on screen.
		assertEquals(Arrays.asList(" 0:000"), driver.shown());
		// After a quiet pause, Back resumes the level instead of exiting, and the toast count of 0
		// shows that no pause along the way toasted.
		driver.key(KeyEvent.KEYCODE_SPACE).until("Game paused").frames(30).key(KeyEvent.KEYCODE_BACK).frames(40);
		assertEquals(Arrays.asList(" 0:000"), driver.shown());
		assertEquals(0, ShadowToast.shownToastCount());

		driver.key(KeyEvent.KEYCODE_ESCAPE).until("Game paused").frames(30);
		assertEquals("Press back again to exit level.", ShadowToast.getTextOfLatestToast());
		driver.key(KeyEvent.KEYCODE_ESCAPE).until("Play >");
	}
}
