/*
 * Handles Resume: it closes the owning PauseMenu and then runs the owner's resumeAction.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Resume click listener.
 */
final class ResumeListener extends ClickListener {
    final PauseMenu owner;

    /**
     * Resume click listener.
     * @param owner the owner
     */
    ResumeListener(final PauseMenu owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(final InputEvent event,
                        final float x,
                        final float y) {

        // "Resume" clicked

        this.owner.exit();
        // resumeAction may be null, and then the click only closes the menu. The event and
        // coordinates are passed on unchanged.
        if (this.owner.resumeAction != null) {
            this.owner.resumeAction.clicked(event, x, y);
        }
    }
}
