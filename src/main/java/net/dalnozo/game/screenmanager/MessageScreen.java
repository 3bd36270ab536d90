/*
 * A screen that shows a centred message while billing is set up and the inventory queried, then
 * calls onDismiss once. load makes the label and starts setupBilling with this screen as the
 * callback. A successful setup queries the inventory. A failed setup or a ready inventory sets
 * exitRequested. update checks the flag after the base transition step, and exitHandled keeps
 * onDismiss to one call. Purchase results are ignored.
 */
package net.dalnozo.game.screenmanager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import net.dalnozo.game.billing.Billing;
import net.dalnozo.game.billing.BillingCallback;

public abstract class MessageScreen extends BaseScreen implements BillingCallback {
    /**
     * Set by the billing callbacks and read in update.
     */
    private boolean exitRequested = false;
    private boolean exitHandled = false;
    private Label label;
    private String text;
    protected Billing stack;

    public MessageScreen(String text, Billing billingStack) {
        this.text = text;
        this.stack = billingStack;
    }

    @Override
    public final void update(float dt, boolean isFocused, boolean coveredByOtherScreen) {
        super.update(dt, isFocused, coveredByOtherScreen);
        // onDismiss runs on the first update after the request. The flag stays set, so exitHandled
        // blocks later calls.
        if (this.exitRequested && !this.exitHandled) {
            onDismiss();
            this.exitHandled = true;
        }
    }

    @Override
    public final void onPurchaseResult(String productId, boolean successful, String image) {
    }

    @Override
    public final void onSetupResult(boolean successful) {
        if (successful) {
            // Success does not dismiss yet; the screen waits for onInventoryReady.
            this.stack.queryInventoryAsync(this);
        } else {
            this.exitRequested = true;
        }
    }

    @Override
    public final void load() {
        Label.LabelStyle labelStyle = this.manager.skin.get("title", Label.LabelStyle.class);
        labelStyle.font = this.manager.game.getSmallFont();
        this.label = new Label(this.text, labelStyle);
        this.label.setWrap();
        this.label.setAlignment(1);
        this.label.setPosition(0.0f, (float) (Gdx.graphics.getHeight() / 2));
        this.label.setWidth((float) Gdx.graphics.getWidth());
        // Billing starts only after the label exists, so draw never runs without it.
        this.stack.setupBilling(this);
    }

    @Override
    public final void handleInput() {
    }

    @Override
    public final void draw() {
        SpriteBatch spriteBatch = this.manager.uiBatch;
        spriteBatch.begin();
        // The frame is cleared only when there is at most one active screen; otherwise earlier
        // drawing stays under the message.
        if (this.manager.activeScreens.size() <= 1) {
            Gdx.graphics.getGL10().glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            Gdx.graphics.getGL10().glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        }
        // The label fades with the transition, fully visible at position 0.
        this.label.draw(spriteBatch, 1.0f - this.transitionPosition);
        spriteBatch.end();
    }

    protected abstract void onDismiss();

    @Override
    public final void onInventoryReady() {
        this.exitRequested = true;
    }
}
