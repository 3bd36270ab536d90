/*
 * Leaves the survival screen by calling its exit method. It is wired to the exit buttons of the
 * pause menu and the game-over screen.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class RetryListener2 extends ClickListener {
	private final SurvivalScreen owner;

	RetryListener2 (SurvivalScreen survivalMode) {
		owner = survivalMode;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		owner.exit();
	}
}
