/*
 * Restarts a survival run in place. It destroys and clears every rabbit, resets the timer, kills
 * and spawn counters to their starting values, and sets the state straight to RUNNING without the
 * intro popup.
 */
package net.dalnozo.ninjarabbits.play;

import net.dalnozo.ninjarabbits.Rabbit;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ResetListener extends ClickListener {
	private final SurvivalScreen owner;

	ResetListener(SurvivalScreen survivalMode) {
		owner = survivalMode;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		owner.level.removeDead();
		for (Rabbit r : owner.level.rabbits) {
			r.destroy();
		}
		owner.level.rabbits.clear();
		owner.level.updateAll();
		owner.peakRotation = 0;
		owner.isDragging = false;
		owner.selectedProjectile = null;
		owner.timeRemaining = 2000f;
		owner.manager.game.app.hideSystemUi();
		owner.timer.reset();
		owner.kills = 0;
		owner.spawnTimer = 1000;
		owner.state = GameState.RUNNING;
		owner.spawnChance = 0.2f;
		owner.nextDifficultyTime = 10000;
		// Reapplying the same seed as the field initializer makes each retry draw the same waves.
		owner.random.setSeed(1677L);
		owner.waveSize = 2f;
	}
}
