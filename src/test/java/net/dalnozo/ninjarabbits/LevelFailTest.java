/*
 * Checks that a level fails after its last shot misses: the fail dialog shows and its exit leads
 * back to the main menu. The drag from (6, 3) to (3, 3) is the miss in both tests. The second test
 * checks that failure is not declared within 125 frames of the shot, in a first try and again
 * after Retry.
 */
package net.dalnozo.ninjarabbits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A level is failed once its shots are used up without a win. */
@RunWith(RobolectricTestRunner.class)
public class LevelFailTest {
	@Test
	public void aMissedLastShotFailsTheLevelAndExitLeadsBackToTheMenu() throws Exception {
		GameDriver driver = GameDriver.start();
		driver.until("Play >").tap("Play >").tap(" Forest (0/2)").tap(" First steps (n/a)").until(" 0:000");

		driver.drag(6, 3, 3, 3).until("Level failed");
		// Item 0 of what shows is the clock, so the dialog's texts start at index 1.
		assertEquals(Arrays.asList("Level failed", "Level", "First steps", "Score", "n/a", "^ Retry", "Next level >",
				"< Exit level"), driver.shown().subList(1, 9));
		driver.tap("< Exit level").until("Play >");
	}

	@Test
	public void failureNeedsTwoChecksInARowAlsoAfterARetry() throws Exception {
		GameDriver driver = GameDriver.start();
		LevelPlayTest.enter(driver, "First steps");
		for (int attempt = 0; attempt < 2; attempt++) {
			driver.drag(6, 3, 3, 3);
			// 125 frames is about two seconds in which the shot is spent but the fail dialog must
			// not yet show.
			for (int frame = 0; frame < 125; frame++) {
				assertFalse(driver.frames(1).shown().contains("Level failed"));
			}
			// Retry restarts the same level, so the second pass checks the timing again from a
			// fresh start.
			driver.until("Level failed").tap("^ Retry");
		}
	}
}
