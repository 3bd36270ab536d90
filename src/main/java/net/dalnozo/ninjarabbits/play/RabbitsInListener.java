package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.b.g;

/**
 * Starts the tour from the objective popup.
 */
final class RabbitsInListener extends g {
	final HelpScreen screen;
	RabbitsInListener(HelpScreen screen) {
		super();
		this.screen = screen;
	}
	
	@Override
	public final void a(f event, float x, float y) {
		screen.setState(HelpState.RABBITS_IN);
	}
}
