package net.dalnozo.ninjarabbits.play;

final class StartListener extends com.badlogic.gdx.scenes.scene2d.b.g {
	private final SurvivalScreen owner;

	/**
	 * Bound to the intro popup's "Go!" button.
	 */
	StartListener(SurvivalScreen survivalMode) {
		owner = survivalMode;
	}

	@Override
	public void a(com.badlogic.gdx.scenes.scene2d.f event, float x, float y) {
		// Leaves WAITING, so spawning begins.
		owner.state = GameState.RUNNING;
	}
}
