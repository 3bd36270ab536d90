/*
 * Moves the help tutorial forward when the button is clicked: each resting step starts the next
 * animated step, END exits the screen, and clicks in any other state do nothing.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class AdvanceListener extends ClickListener {
	final HelpScreen screen;
	AdvanceListener(HelpScreen screen) {
		super();
		this.screen = screen;
	}
	
	@Override
	public final void clicked(InputEvent event, float x, float y) {
		switch(screen.state) {
		case RABBITS:
			screen.setState(HelpState.PROJECTILES_IN);
			break;
		case PROJECTILES:
			screen.setState(HelpState.DIRECTION_IN);
			break;
		case DIRECTION:
			screen.setState(HelpState.SPIN_IN);
			break;
		case SPIN:
			screen.setState(HelpState.LAUNCH);
			break;
		case END:
			screen.exit();
			break;
		}
	}
}
