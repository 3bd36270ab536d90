/*
 * Handles the footer Back entry of ScoreMenu. A click only calls the menu's exit, the same as
 * pressing back or escape in ScoreMenu.handleInput.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Back button listener.
 */
final class ScoreBackListener extends ClickListener {
    final ScoreMenu owner;

    /**
     * Back button listener.
     * @param owner the owner
     */
    ScoreBackListener(final ScoreMenu owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(final InputEvent event,
            final float x,
            final float y) {

        this.owner.exit();
    }
}
