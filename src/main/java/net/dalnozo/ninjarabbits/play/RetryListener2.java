package net.dalnozo.ninjarabbits.play;

final class RetryListener2 extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
	private final SurvivalScreen owner;

	RetryListener2 (SurvivalScreen survivalMode) {
		owner = survivalMode;
	}

	@Override
	public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
		// Leaves the survival screen. It does not restart the run.
		owner.exit();
	}
}
