/*
 * Full-screen title image that fades with the screen transition and ignores input. update always
 * passes false for otherScreenHasFocus to the base class. onEnter shows ads unless billing is
 * supported and a SKU has been purchased.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import net.dalnozo.game.billing.Billing;
import net.dalnozo.game.screenmanager.BaseScreen;

/**
 * Simple full screen graphic.
 */
public class TitleScreen extends BaseScreen {
    private Texture background;

    /**
     * Simple full screen graphic.
     */
    public TitleScreen() {
        // The fade-off lasts 1.0 in the base class's transition time units.
        this.transitionOffTime = 1.0f;
    }

    /**
     * The texture comes from the game's asset manager, which owns it, so nothing is released here.
     */
    @Override
    public final void dispose() {

    }

    @Override
    public final void update(final float gameTime,
            final boolean coveredByOtherScreen,
            final boolean otherScreenHasFocus) {

        // Passes false for otherScreenHasFocus whatever the caller reports.
        super.update(gameTime, coveredByOtherScreen, false);
    }

    @Override
    public final void load() {
        // ui/title.jpg must already be loaded into the asset manager, or this get fails.
        this.background = manager.game.assets.get(
                "ui/title.jpg", Texture.class);
    }

    @Override
    public final void handleInput() {
    }

    @Override
    public final void draw() {
        SpriteBatch spriteBatch = manager.uiBatch;

        // Clear the window

        spriteBatch.begin();
        Gdx.graphics.getGL10().glClearColor(0, 0, 0, 0);
        Gdx.graphics.getGL10().glClear(GL10.GL_COLOR_BUFFER_BIT
                | GL10.GL_DEPTH_BUFFER_BIT);

        // Draw background

        spriteBatch.setColor(
                1f, 1f,
                1f, 1f - this.transitionPosition);
        // Drawn with alpha 1 - transitionPosition, so position 0 is fully opaque and position 1 is
        // transparent.
        spriteBatch.draw(this.background,
                this.background.getWidth(),
                this.background.getHeight());
        // Finished

        spriteBatch.end();
    }

    @Override
    public final void onEnter() {
        Billing billing = this.manager.game.platform;
        // Ads are visible when billing is unsupported or no SKU has been purchased.
        this.manager.game.app.setAdsVisible(
                (!billing.isBillingSupported()
                        || billing.getPurchasedSkuCount() <= 0));
    }
}
