package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.b.g;
import com.badlogic.gdx.scenes.scene2d.f;

/**
 * Back button listener.
 */
final class ScoreBackListener extends g {
    final ScoreMenu owner;

    /**
     * Back button listener.
     * @param owner the owner
     */
    ScoreBackListener(final ScoreMenu owner) {
        this.owner = owner;
    }

    @Override
    public final void a(final f event,
            final float x,
            final float y) {

        // Closes the score menu. No other action runs.
        this.owner.exit();
    }
}
