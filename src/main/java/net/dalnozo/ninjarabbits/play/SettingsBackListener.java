package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.b.g;
import com.badlogic.gdx.scenes.scene2d.f;

/**
 * Back button listener.
 */
final class SettingsBackListener extends g {
    final SettingsMenu owner;

    /**
     * Back button listener.
     * @param owner the owner
     */
    SettingsBackListener(final SettingsMenu owner) {
        this.owner = owner;
    }

    @Override
    public final void a(final f event,
            final float x,
            final float y) {

        // Goes through SettingsMenu.exit, so the toggles are saved and reloaded before the menu
        // closes.
        this.owner.exit();
    }
}
