/*
 * Handles clicks on the score menu's Online score entry by opening the leaderboard.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import net.dalnozo.game.billing.Billing;

/**
 * Shows the online scores.
 */
final class OnlineToggleListener extends ClickListener {
    final ScoreMenu owner;

    /**
     * Shows the online scores.
     * @param owner the owner
     */
    OnlineToggleListener(final ScoreMenu owner) {
        this.owner = owner;
    }

    @Override
    public final void clicked(final InputEvent event,
            final float x,
            final float y) {

        final Billing billing = this.owner.manager.game.platform;
        final boolean purchased = billing.isBillingSupported()
                && billing.getPurchasedSkuCount() > 0;

        // Passes 1 when billing is supported and at least one SKU has been purchased, and 0
        // otherwise. This is the same test ScoreMenu uses to show all-level scores.
        this.owner.manager.game.app.showLeaderboard(purchased ? 1 : 0);
    }
}
