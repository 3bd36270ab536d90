/*
 * A click on "Play" shows LevelSelectScreen by class through the manager; that screen's no-arg
 * constructor gives the category list.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class PlayListener extends ClickListener {
    final MainMenuScreen owner;
    
    PlayListener(MainMenuScreen owner) {
		this.owner = owner;
	}
	
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        owner.manager.showScreen(LevelSelectScreen.class);
    }
}
