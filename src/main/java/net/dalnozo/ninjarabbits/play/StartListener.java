package net.dalnozo.ninjarabbits.play;

final class StartListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
	private final SurvivalScreen owner;

	/**
	 * Bound to the intro popup's "Go!" button.
	 */
	StartListener(SurvivalScreen survivalMode) {
		owner = survivalMode;
	}

	@Override
	public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
		// Leaves WAITING, so spawning begins.
		owner.state = GameState.RUNNING;
	}
}
