/*
 * A click on the main menu's exit footer opens the exit confirmation through
 * showExitDialog(false), so, unlike the back key, no toast is shown.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ExitButtonListener extends ClickListener {
    final MainMenuScreen owner;
    
    ExitButtonListener(MainMenuScreen owner) {
		this.owner = owner;
	}
    
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        owner.showExitDialog(false);
    }
}
