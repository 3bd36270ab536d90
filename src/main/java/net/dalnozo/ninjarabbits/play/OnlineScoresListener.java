package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import net.dalnozo.game.screenmanager.WaitScreen;

/**
 * Enables online scoring when checked.
 */
final class OnlineScoresListener extends ClickListener {
    final SettingsMenu owner;

    /**
     * Enables online scoring when checked.
     * @param owner the owner
     */
    OnlineScoresListener(final SettingsMenu owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(final InputEvent event,
            final float x,
            final float y) {

        // Only checking starts a sign-in. Unchecking changes nothing until exit stores the box
        // state.
        if (this.owner.onlineToggle.isChecked()) {
            // Show wait screen

            this.owner.pendingScreen = this.owner.manager
                    .showScreen(WaitScreen.class);
            this.owner.game.app.enableOnlineScores(this.owner);
        }
    }
}
