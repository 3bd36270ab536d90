/*
 * A click on the main menu's "Score" entry shows ScoreMenu through the screen manager, selected by
 * class.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ScoreListener extends ClickListener {
    final MainMenuScreen owner;
    
    ScoreListener(MainMenuScreen owner) {
		this.owner = owner;
	}
	
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        owner.manager.showScreen(ScoreMenu.class);
    }
}
