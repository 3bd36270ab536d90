/*
 * Starts the game with no level catalog, so the first frame ends in the levels.xml refusal, which
 * the driver records. The test prints that refusal and its cause, then checks what was built
 * before it: both fonts, the settings, sound on, InitialLoadScreen as the first active screen, and
 * no level catalog.
 */
package net.dalnozo.ninjarabbits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import net.dalnozo.game.screenmanager.InitialLoadScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start, which ends in the levels.xml signature check's refusal. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void firstFrameBuildsTheGameThenRefusesTheUnsignedLevels() throws Exception {
		// With this start, the first frame's exception is kept in driver.refusal instead of
		// failing the test.
		GameDriver driver = GameDriver.startWithoutCatalog();
		System.out.println("The start ends in: " + driver.refusal.getMessage() + " (" + driver.refusal.getCause() + ")");

		assertEquals("Error loading levels.xml. Possible hash violation.", driver.refusal.getMessage());
		GameScreen game = driver.game;
		assertNotNull(game.getSmallFont());
		assertNotNull(game.getLargeFont());
		assertNotNull(game.settings);
		assertTrue(game.soundEnabled);
		assertTrue(game.screenManager.activeScreens.get(0) instanceof InitialLoadScreen);
		// Loading the catalog is what failed, so levelCatalog stays null.
		assertEquals(null, game.levelCatalog);
	}
}
