/*
 * Moves the survival run from WAITING to RUNNING when the intro popup's Go button is clicked, so
 * spawning can begin.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class StartListener extends ClickListener {
	private final SurvivalScreen owner;

	StartListener(SurvivalScreen survivalMode) {
		owner = survivalMode;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		owner.state = GameState.RUNNING;
	}
}
