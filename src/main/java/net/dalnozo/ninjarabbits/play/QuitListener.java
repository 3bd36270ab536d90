/*
 * Handles Quit: it calls exit on every screen in the owner's manager activeScreens list, then asks
 * the libGDX application to exit.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import net.dalnozo.game.screenmanager.BaseScreen;

/**
 * Quit click listener.
 */
final class QuitListener extends ClickListener {
    final MainMenuScreen owner;

    /**
     * Quit click listener.
     * @param owner the owner
     */
    QuitListener(final MainMenuScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(final InputEvent event,
                        final float x,
                        final float y) {

        // "Quit" clicked

        for (BaseScreen screen : this.owner.manager.activeScreens) {
            // Each screen's exit runs before the application stops. For example, SettingsMenu.exit
            // writes and flushes preferences.
            screen.exit();
        }

        Gdx.app.exit();
    }
}
