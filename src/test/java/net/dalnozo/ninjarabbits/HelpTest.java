/*
 * Walks the how-to-play menu from the main menu through each step by tapping its button and
 * waiting for the next button. It checks the text each step shows, then goes back to the main menu
 * by End help. A second pass enters the help again and leaves it with the back key mid-way.
 */
package net.dalnozo.ninjarabbits;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How to play. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
	@Test
	public void theButtonWalksThroughTheStepsAndEndHelpLeaves() throws Exception {
		GameDriver driver = GameDriver.start();
		// Each until waits for the button that proves the previous tap took effect before the next
		// tap.
		driver.until("Play >").tap("How to play >").until("Show me how!");
		assertTrue(driver.shown().containsAll(List.of("Objective", "The evil ninja rabbits are invading. You need to kill them all!")));
		driver.tap("Show me how!").until("I see");
		assertTrue(driver.shown().contains("This is an evil ninja rabbit."));
		driver.tap("I see").until("Go on...");
		assertTrue(driver.shown().contains("This is your shuriken."));
		driver.tap("Go on...").until("OK");
		assertTrue(driver.shown().contains("Drag on the shuriken to indicate direction and power."));
		driver.tap("OK").until("Launch it!");
		assertTrue(driver.shown().contains("Afterwards, optionally drag sideways to add spin. Spin can only be applied with maximum power. Release to launch!"));
		driver.tap("Launch it!");
		// Launching leaves the help's button screen at once.
		assertFalse(driver.shown().contains("Launch it!"));
		driver.until("End help");
		assertTrue(driver.shown().contains("Kill all rabbits to complete the level."));
		driver.tap("End help").until("Play >");

		driver.tap("How to play >").until("Show me how!").tap("Show me how!").until("I see");
		// Back in the middle of the steps returns straight to the main menu.
		driver.key(KeyEvent.KEYCODE_BACK).until("Play >");
	}
}
