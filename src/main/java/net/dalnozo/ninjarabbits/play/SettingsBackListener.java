/*
 * Handles the footer Back entry of SettingsMenu. It calls the menu's exit, which saves every
 * setting before the screen closes.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Back button listener.
 */
final class SettingsBackListener extends ClickListener {
    final SettingsMenu owner;

    /**
     * Back button listener.
     * @param owner the owner
     */
    SettingsBackListener(final SettingsMenu owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(final InputEvent event,
            final float x,
            final float y) {

        this.owner.exit();
    }
}
