/*
 * Drives shipped levels through Box2D contacts and checks where bodies end up. Each test enters a
 * level through GameDriver and LevelPlayTest.enter, then places a body with send. It runs frames
 * and asserts on positions, angles, speeds and alive states. Obstacles, projectiles and rabbits
 * are picked by their index in the level's lists, so the tests rely on the order in which each
 * level file lists them.
 */
package net.dalnozo.ninjarabbits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.math.Vector2;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Box2D contacts of a level in play, on the shipped levels. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
	/**
	 * Places the body at (x, y) with zero angle and sets its speed in world units per second,
	 * bypassing the launch gesture; the next frames then run real contacts from there.
	 */
	private static void send(PhysicsObject body, float x, float y, float speedX, float speedY) {
		body.body.setTransform(x, y, 0);
		body.body.setLinearVelocity(speedX, speedY);
	}

	/**
	 * Checks that body keeps its place in on's own frame over 30 frames (about half a second), so
	 * it moves with on as on turns, not merely rests; a drift over 0.02 units on either axis
	 * fails.
	 */
	private static void assertStuck(PhysicsObject on, PhysicsObject body, GameDriver driver) {
		Vector2 held = on.body.getLocalPoint(body.getPosition());
		driver.frames(30);
		Vector2 now = on.body.getLocalPoint(body.getPosition());
		assertEquals(held.x, now.x, 0.02f);
		assertEquals(held.y, now.y, 0.02f);
	}

	@Test
	public void woodworkShurikensStickToTheSwingingWoodAndCrumbleTheBlockWhileARabbitWalks() throws Exception {
		GameDriver driver = GameDriver.start();
		EntityList level = LevelPlayTest.enter(driver, "Woodwork");
		// In Woodwork, obstacle 0 is the block that crumbles and obstacle 1 the swinging wood.
		PinnedBody crumble = level.obstacles.get(0);
		PinnedBody wood = level.obstacles.get(1);
		send(level.projectiles.get(0), 6.5f, 7.6f, 0, 8);
		send(level.projectiles.get(1), 3, 9.4f, 0, 8);
		driver.frames(10);

		// Shuriken 0 starts at (6.5, 7.6) and flies straight up at 8, so after 10 frames it has
		// hit and should hold to the wood.
		assertStuck(wood, level.projectiles.get(0), driver);
		// The wood has swung past half a radian.
		assertTrue(wood.body.getAngle() > 0.5f);
		// An inactive body is how the crumbled block shows here.
		assertFalse(crumble.body.isActive());
		assertTrue(level.rabbits.get(1).getPosition().x > 4);
		// A zero tolerance demands that rabbit 0 has not moved off x = 9 at all.
		assertEquals(9, level.rabbits.get(0).getPosition().x, 0);
	}

	/**
	 * Untouched, each level's projectiles keep their starting place.
	 */
	@Test
	public void untouchedShippedLevelsKeepEveryProjectileWhereTheLevelFilePutsIt() throws Exception {
		GameDriver driver = GameDriver.start();
		for (List<ScoreEntry> levels : driver.game.levelCatalog.categories.values()) {
			for (ScoreEntry entry : levels) {
				EntityList level = LevelPlayTest.enter(driver, entry.name);
				// 300 frames is about 4.8 seconds of play with no input; anything that settles,
				// slides or gets hit in that time would move a projectile off its start.
				driver.frames(300);
				for (LinkedBody projectile : level.projectiles) {
					// The level name is the assertion message, so a failure names the level.
					assertEquals(entry.name, projectile.startX, projectile.getPosition().x, 0.001f);
					assertEquals(entry.name, projectile.startY, projectile.getPosition().y, 0.001f);
					// A projectile must still be awake and never have collided.
					assertTrue(entry.name, projectile.isAwake() && !projectile.collided);
				}
				// Back opens the level's menu and "< Exit level" leaves it, so the next enter
				// finds "Play >" again.
				driver.key(KeyEvent.KEYCODE_BACK).tap("< Exit level");
			}
		}
	}

	@Test
	public void forceFieldStopsAShurikenOnlyFastHitsKillAndTheVortexPullsAndLatches() throws Exception {
		GameDriver driver = GameDriver.start();
		EntityList level = LevelPlayTest.enter(driver, "Force field");
		LinkedBody shuriken = level.projectiles.get(0);
		Rabbit sitting = level.rabbits.get(0);
		// After a second of play the circling rabbit (index 1) should be at the right, below y =
		// 14, before anything is thrown.
		driver.frames(60);
		Rabbit circling = level.rabbits.get(1);
		assertTrue(circling.getPosition().x > 8 && circling.getPosition().y < 14);

		// A shot straight up at 8 from below the field must come to a full stop (speed exactly 0)
		// short of y = 8.
		send(shuriken, 4, 7.6f, 0, 8);
		driver.frames(10);
		assertEquals(0, shuriken.body.getLinearVelocity().len(), 0);
		assertTrue(shuriken.getPosition().y < 8);

		// A slow shot (speed 1) near the sitting rabbit must leave it alive; the fast one from 13
		// at speed 10 must kill it, so only speed decides.
		send(shuriken, 3, 14.3f, 0, 1);
		driver.frames(40);
		assertTrue(sitting.isAlive());
		send(shuriken, 3, 13, 0, 10);
		driver.frames(20);
		assertFalse(sitting.isAlive());

		LinkedBody vortex = level.projectiles.get(1);
		// The vortex (projectile 1) is thrown diagonally; after 20 frames it must hold to obstacle
		// 0 and have pulled the circling rabbit above y = 14.5.
		send(vortex, 8, 4.5f, 5, 5);
		driver.frames(20);
		assertStuck(level.obstacles.get(0), vortex, driver);
		assertTrue(circling.getPosition().x > 7 && circling.getPosition().y > 14.5f);
	}

	@Test
	public void aWalkingRabbitHitHardGoesThroughItsDyingStageAndTakesUpOnlyItsOwnHeight() throws Exception {
		GameDriver driver = GameDriver.start();
		EntityList level = LevelPlayTest.enter(driver, "Force field");
		Rabbit circling = level.rabbits.get(1);
		driver.frames(60);
		// The rabbit's height is between 0.5 and 0.6 above its position. A 0.1 box at y + 0.5
		// still touches it, and one at y + 0.6 does not.
		float x = circling.getPosition().x, y = circling.getPosition().y;
		assertTrue(circling.overlaps(x, y + 0.5f, 0.1f, 0.1f));
		assertFalse(circling.overlaps(x, y + 0.6f, 0.1f, 0.1f));

		// A shot at speed 15 from 1.5 below the rabbit, stepped one frame at a time for at most 30
		// frames until the rabbit stops being alive.
		send(level.projectiles.get(0), x, y - 1.5f, 0, 15);
		for (int i = 0; i < 30 && circling.isAlive(); i++) {
			driver.frames(1);
		}
		// One frame more lets the state move on before the private state field is read by
		// reflection.
		driver.frames(1);
		assertEquals("DYING", LevelPlayTest.field(circling, "state").toString());
	}

	@Test
	public void carrotPullsAndFeedsRabbitsThePinnedWallTurnsAndAShurikenThrownIntoTheVortexLeavesTheField() throws Exception {
		GameDriver driver = GameDriver.start();
		EntityList level = LevelPlayTest.enter(driver, "Carrot trap");
		Carrot carrot = (Carrot) level.obstacles.get(0);
		PinnedBody wall = level.obstacles.get(2);
		send(level.projectiles.get(0), 7.5f, 6.5f, 0, 10);
		// The drag along y = 3 from x = 3 to 6.5 goes through the touch path like a finger, then
		// 40 frames let the carrot draw rabbits in.
		driver.drag(3, 3, 6.5f, 3).frames(40);

		// Rabbits 1 and 2 must end within 2 units of the carrot, and its strength must have fallen
		// below 20000 from feeding them.
		assertTrue(level.rabbits.get(1).getPosition().sub(carrot.getPosition()).len() < 2);
		assertTrue(level.rabbits.get(2).getPosition().sub(carrot.getPosition()).len() < 2);
		assertTrue(carrot.getStrength() < 20000);
		assertTrue(wall.body.getAngle() > 0.1f);
		// The wall turns by more than 0.1 rad but keeps its x at 6, since it is pinned.
		assertEquals(6, wall.getPosition().x, 0.1f);
		assertFalse(level.projectiles.get(2).isAwake());
	}
}
