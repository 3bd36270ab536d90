/*
 * Next-level action: marks the current screen as preloaded, then builds a GameplayScreen for the
 * ScoreEntry in owner.game.next and starts loading it behind this package's GameScreen loading
 * screen.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import net.dalnozo.game.screenmanager.LoadingScreen;

final class RestartListener extends ClickListener {
    final GameplayScreen owner;

    RestartListener(GameplayScreen owner) {
		this.owner = owner;
	}
	
	@Override
	public final void clicked(InputEvent event, float x, float y) {
        owner.preloaded = true;
        GameplayScreen game = new GameplayScreen(owner.game.next);
        LoadingScreen.startLoading(owner.manager, GameScreen.class, game);
    }
}
