/*
 * A click on "How to play" creates a HelpScreen and starts loading it behind this package's
 * GameScreen loading screen, the same path that gameplay and survival use.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import net.dalnozo.game.screenmanager.LoadingScreen;

final class HelpListener extends ClickListener {
    final MainMenuScreen owner;
    
    HelpListener(MainMenuScreen owner) {
		this.owner = owner;
	}
    
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        HelpScreen game = new HelpScreen();
        LoadingScreen.startLoading(owner.manager, GameScreen.class, game);
    }
}
