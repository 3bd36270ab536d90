/*
 * Resumes a paused survival run by setting its state back to RUNNING. This unfreezes the update
 * loop the pause had stopped.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ResumeListener2 extends ClickListener {
	private final SurvivalScreen owner;

	ResumeListener2 (SurvivalScreen survivalMode) {
		owner = survivalMode;
	}
	@Override
	public void clicked(InputEvent event, float x, float y) {
		this.owner.state = GameState.RUNNING;
	}
}
