package net.dalnozo.ninjarabbits.play;

import net.dalnozo.game.billing.Billing;
import net.dalnozo.game.screenmanager.MessageScreen;
import net.dalnozo.ninjarabbits.GameScreen;

/**
 * Checks which content packs the player has purchased and unlocks them.
 */
public final class PurchaseCheckScreen extends MessageScreen {

	/**
	 * Constructs a new screen.
	 * 
	 * @param stack
	 *            the billing service
	 */
	public PurchaseCheckScreen(Billing stack) {
		super("Checking purchased content...", stack);
	}

	@Override
	public void dispose() {
	}

	@Override
	protected void onDismiss() {
		// Without billing support, no content is unlocked, but the menus still open.
		if (stack.isBillingSupported()) {
			GameScreen game = (GameScreen) manager.game;
			game.levelCatalog.updatePurchases(stack.getPurchasedSkus());
		}
		// The title screen is added before the main menu, then this screen removes itself.
		manager.addScreenWithInit(new TitleScreen(), true);
		manager.addScreenWithInit(new MainMenuScreen(), true);
		exit();
	}
}
