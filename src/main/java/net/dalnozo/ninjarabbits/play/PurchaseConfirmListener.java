/*
 * The "Yes" action of the purchase prompt asks the platform to buy this pack's sku. It passes the
 * level-select screen, reached through owner.owner, as the callback, so that screen's
 * onPurchaseResult receives the outcome.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import net.dalnozo.ninjarabbits.LevelSet;

final class PurchaseConfirmListener extends ClickListener {
    final LevelClickListener owner;
    private final LevelSet level;

    PurchaseConfirmListener(LevelClickListener owner, LevelSet level) {
		this.owner = owner;
        this.level = level;
	}
	
	@Override
	public final void clicked(InputEvent event, float x, float y) {
		owner.owner.manager.game.platform.purchase(owner.owner, level.sku);
	}
}
