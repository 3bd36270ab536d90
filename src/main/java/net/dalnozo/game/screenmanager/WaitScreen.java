/*
 * A screen showing a centred message, "Please wait" by default, that fades with its transition. It
 * loads no assets and ignores input. clearBackground is set false in the constructor and never
 * changed, so draw never clears and the label is drawn over what is already on screen.
 */
package net.dalnozo.game.screenmanager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class WaitScreen extends BaseScreen {
    private boolean clearBackground;
    private Label label;
    private String message;

    public WaitScreen() {
        this("Please wait");
    }

    /**
     * Private, so only the no-argument constructor reaches it.
     */
    private WaitScreen(String message) {
        this.clearBackground = false;
        this.message = message;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final void load() {
        Label.LabelStyle labelStyle = this.manager.skin.get("title", Label.LabelStyle.class);
        labelStyle.font = this.manager.game.getSmallFont();
        this.label = new Label(this.message, labelStyle);
        this.label.setAlignment(1);
        // Spanning the full width with centre alignment puts the text in the middle horizontally,
        // at half the screen height.
        this.label.setPosition(0.0f, (float) (Gdx.graphics.getHeight() / 2));
        this.label.setWidth((float) Gdx.graphics.getWidth());
    }

    @Override
    public final void handleInput() {
    }

    @Override
    public final void draw() {
        SpriteBatch spriteBatch = this.manager.uiBatch;
        spriteBatch.begin();
        if (this.clearBackground) {
            Gdx.graphics.getGL10().glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            Gdx.graphics.getGL10().glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        }
        // Alpha is 1 - transitionPosition, so the message fades in on entry and out on exit.
        this.label.draw(spriteBatch, 1.0f - this.transitionPosition);
        spriteBatch.end();
    }
}
