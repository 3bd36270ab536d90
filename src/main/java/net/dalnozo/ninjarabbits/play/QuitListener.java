package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.b.g;
import com.badlogic.gdx.scenes.scene2d.f;
import net.dalnozo.game.screenmanager.BaseScreen;

/**
 * Quit click listener.
 */
final class QuitListener extends g {
    /**
     * Only used to reach the screen manager's screen list.
     */
    final MainMenuScreen owner;

    /**
     * Quit click listener.
     * @param owner the owner
     */
    QuitListener(final MainMenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void a(final f event,
                        final float x,
                        final float y) {

        // "Quit" clicked

        for (BaseScreen screen : this.owner.manager.activeScreens) {
            // Every managed screen is asked to exit before the application is told to quit.
            screen.exit();
        }

        Gdx.app.exit();
    }
}
