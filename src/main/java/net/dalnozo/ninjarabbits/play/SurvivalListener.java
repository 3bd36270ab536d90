/*
 * A click on "Survival" creates a new SurvivalScreen and starts loading it behind this package's
 * GameScreen loading screen, the same path used for levels and help.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import net.dalnozo.game.screenmanager.LoadingScreen;

final class SurvivalListener extends ClickListener {
    final MainMenuScreen owner;
    
    SurvivalListener(MainMenuScreen owner) {
		this.owner = owner;
	}
	
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        SurvivalScreen game = new SurvivalScreen();
        LoadingScreen.startLoading(owner.manager, GameScreen.class, game);
    }
}
