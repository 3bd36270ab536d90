package net.dalnozo.ninjarabbits.play;

final class SurvivalExitListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
	private final SurvivalScreen owner;

	SurvivalExitListener (SurvivalScreen survivalMode) {
		owner = survivalMode;
	}

	@Override
	public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
		// Leaves the survival screen. It does not restart the run.
		owner.exit();
	}
}
