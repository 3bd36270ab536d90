/*
 * A click on a level entry builds a new GameplayScreen for that level's ScoreEntry and starts
 * loading it behind this package's GameScreen loading screen, which queues the gameplay assets and
 * shows a tip in the meantime.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import net.dalnozo.game.screenmanager.LoadingScreen;
import net.dalnozo.ninjarabbits.ScoreEntry;

final class LevelStartListener extends ClickListener {
    final LevelSelectScreen owner;
    private final ScoreEntry level;
    
    LevelStartListener(LevelSelectScreen owner, ScoreEntry level) {
		this.owner = owner;
        this.level = level;
	}
	
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        GameplayScreen game = new GameplayScreen(level);
        LoadingScreen.startLoading(owner.manager, GameScreen.class, game);
    }
}
