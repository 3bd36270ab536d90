/*
 * Starts the help tutorial's first animated step when clicked. HelpScreen attaches it to both
 * buttons of its opening popup.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class RabbitsInListener extends ClickListener {
	final HelpScreen screen;
	RabbitsInListener(HelpScreen screen) {
		super();
		this.screen = screen;
	}
	
	@Override
	public final void clicked(InputEvent event, float x, float y) {
		screen.setState(HelpState.RABBITS_IN);
	}
}
