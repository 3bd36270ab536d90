/*
 * Handles Retry: it closes the owning PauseMenu and then hands the click to the owner's
 * retryAction.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**********************************************************
 * Retry click listener.
 **********************************************************/
final class RetryListener extends ClickListener {
    final PauseMenu owner;

    /**********************************************************
     * Retry click listener.
     * @param owner the owner
     **********************************************************/
    RetryListener(final PauseMenu owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(final InputEvent event,
            final float x,
            final float y) {

        // "Retry" clicked

        this.owner.exit();
        // The menu's exit is called before retryAction runs. When no retryAction is set, the click
        // only closes the pause menu.
        if (this.owner.retryAction != null) {
            this.owner.retryAction.clicked(event, x, y);
        }
    }
}
