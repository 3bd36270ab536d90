package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Exit level click listener.
 */
final class ExitLevelListener extends ClickListener {
    final PauseMenu owner;

    /**
     * Exit level click listener.
     * @param owner the owner
     */
    ExitLevelListener(final PauseMenu owner) {
        this.owner = owner;
    }

    /**
     * Closes the menu, then runs exitAction if one is set.
     */
    @Override
    public final void clicked(final InputEvent event,
            final float x,
            final float y) {

        // "Exit" clicked

        this.owner.exit();

        if (this.owner.exitAction != null) {
            this.owner.exitAction.clicked(event, x, y);
        }
    }
}
