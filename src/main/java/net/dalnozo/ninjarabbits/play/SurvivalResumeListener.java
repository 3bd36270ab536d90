package net.dalnozo.ninjarabbits.play;

final class SurvivalResumeListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
	private final SurvivalScreen owner;

	SurvivalResumeListener (SurvivalScreen survivalMode) {
		owner = survivalMode;
	}
	@Override
	public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
		// Returns from PAUSED so update resumes spawning and timing.
		this.owner.state = GameState.RUNNING;
	}
}
