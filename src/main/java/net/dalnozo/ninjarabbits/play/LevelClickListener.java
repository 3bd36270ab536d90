/*
 * Handles a click on a category entry. An open pack gets its own level list pushed on top; a
 * locked one leads to a purchase prompt or, when billing is unsupported, to an information popup.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import net.dalnozo.game.screenmanager.MessagePopup;
import net.dalnozo.ninjarabbits.LevelSet;

final class LevelClickListener extends ClickListener {
    final LevelSelectScreen owner;
    private final LevelSet level;

    LevelClickListener(LevelSelectScreen owner, LevelSet level) {
		this.owner = owner;
        this.level = level;
	}
    
	@Override
	public final void clicked(InputEvent event, float x, float y) {
        // Packs that are unlocked or hidden open directly; onPurchaseResult sets hidden on a pack
        // just bought, so it opens from then on.
        if (level.unlocked || level.hidden) {
            owner.manager.addScreenWithInit(new LevelSelectScreen(level), false);
        } else {
            if (owner.manager.game.platform.isBillingSupported()) {
                MessagePopup confirmDialog = new MessagePopup("Purchase levels", "These levels must be purchased. Purchasing levels also removes ads. Do you want to proceed?", "Yes", "No", false);
                // Choosing "Yes" runs PurchaseConfirmListener, which reaches the category screen
                // through this listener's owner and uses it as the billing callback.
                confirmDialog.primaryAction = new PurchaseConfirmListener(this, level);
                owner.manager.addScreenWithInit(confirmDialog, false);
            } else {
                MessagePopup confirmDialog = new MessagePopup("Purchase levels", "The latest Google Play must be installed to purchase levels.", "OK");
                owner.manager.addScreenWithInit(confirmDialog, false);
            }
        }
    }
}
