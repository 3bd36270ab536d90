package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.b.g;
import com.badlogic.gdx.scenes.scene2d.f;

/**
 * Exit level click listener.
 */
final class ExitLevelListener extends g {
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
    public final void a(final f event,
            final float x,
            final float y) {

        // "Exit" clicked

        this.owner.exit();

        if (this.owner.exitAction != null) {
            this.owner.exitAction.a(event, x, y);
        }
    }
}
