package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Next level click listener.
 */
final class NextLevelListener extends ClickListener {
    final PauseMenu owner;

    /**
     * Next level click listener.
     * @param owner the owner
     */
    NextLevelListener(final PauseMenu owner) {
        this.owner = owner;
    }

    /**
     * Closes the menu, then runs nextAction if one is set.
     */
    @Override
    public final void clicked(final InputEvent event,
            final float x,
            final float y) {

        // "Next" clicked

        this.owner.exit();
        if (this.owner.nextAction != null) {
            this.owner.nextAction.clicked(event, x, y);
        }
    }
}
