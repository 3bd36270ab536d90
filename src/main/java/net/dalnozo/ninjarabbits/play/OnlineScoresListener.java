package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.b.g;
import com.badlogic.gdx.scenes.scene2d.f;
import net.dalnozo.game.screenmanager.WaitScreen;

/**
 * Enables online scoring when checked.
 */
final class OnlineScoresListener extends g {
    final SettingsMenu owner;

    /**
     * Enables online scoring when checked.
     * @param owner the owner
     */
    OnlineScoresListener(final SettingsMenu owner) {
        this.owner = owner;
    }

    @Override
    public final void a(final f event,
            final float x,
            final float y) {

        // Only checking starts a sign-in. Unchecking changes nothing until exit stores the box
        // state.
        if (this.owner.onlineToggle.isChecked()) {
            // Show wait screen

            this.owner.pendingScreen = this.owner.manager
                    .showScreen(WaitScreen.class);
            this.owner.game.app.setCallback(this.owner);
        }
    }
}
