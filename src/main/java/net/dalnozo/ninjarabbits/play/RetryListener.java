package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.b.g;
import com.badlogic.gdx.scenes.scene2d.f;

/**********************************************************
 * Retry click listener.
 **********************************************************/
final class RetryListener extends g {
    final PauseMenu owner;

    /**********************************************************
     * Retry click listener.
     * @param owner the owner
     **********************************************************/
    RetryListener(final PauseMenu owner) {
        this.owner = owner;
    }

    /**
     * Closes the menu before running retryAction. With no action set, Retry just closes the menu
     * and nothing restarts.
     */
    @Override
    public final void a(final f event,
            final float x,
            final float y) {

        // "Retry" clicked

        this.owner.exit();
        if (this.owner.retryAction != null) {
            this.owner.retryAction.a(event, x, y);
        }
    }
}
