/*
 * A base for screens that drive the shared AssetManager and show a percentage while it works.
 * startLoading shows the loading screen through the manager, records the screen to show next and
 * has the subclass queue its assets. Each update advances loading. The first update whose
 * AssetManager.update returns true sets finished and calls onLoadComplete. By default, that asks
 * every active screen to exit and adds the next screen. reset clears finished so the screen can
 * load again.
 */
package net.dalnozo.game.screenmanager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public abstract class LoadingScreen extends BaseScreen {
    private boolean clearBackground;
    private boolean finished;
    private BaseScreen nextScreen;
    private Label progressLabel;
    private final String progressFormat;

    public LoadingScreen() {
        this(false);
    }

    public LoadingScreen(boolean clearbackground) {
        this.progressFormat = "Loading %d %%";
        this.finished = false;
        this.clearBackground = clearbackground;
    }

    public static void startLoading(ScreenManager manager, Class loadingScreenType, BaseScreen nextScreen) {
        // Throws ClassCastException if the shown screen is not a LoadingScreen.
        LoadingScreen loadingScreen = (LoadingScreen) manager.showScreen(loadingScreenType);
        loadingScreen.nextScreen = nextScreen;
        loadingScreen.queueAssets(manager.game.assets);
    }

    @Override
    public final void update(float dt, boolean isFocused, boolean coveredByOtherScreen) {
        super.update(dt, isFocused, coveredByOtherScreen);
        AssetManager assetManager = this.manager.game.assets;
        if (!this.finished) {
            // AssetManager.update loads a step and returns true once everything queued is loaded.
            // finished keeps onLoadComplete to a single call.
            if (assetManager.update()) {
                this.finished = true;
                onLoadComplete();
            }
            // The value from getProgress() is scaled by 100 and truncated, so 0.456 shows "Loading 45 %". %%
            // in the format prints the percent sign.
            this.progressLabel.setText(String.format(this.progressFormat, new Object[]{Integer.valueOf((int) (assetManager.getProgress() * 100.0f))}));
        }
    }

    protected abstract void queueAssets(AssetManager assets);

    @Override
    public void load() {
        // The label starts at "Loading 0 %".
        this.progressLabel = new Label(String.format(this.progressFormat, new Object[]{Integer.valueOf(0)}), new Label.LabelStyle(this.manager.game.getSmallFont(), Color.WHITE));
        this.progressLabel.setWrap();
        this.progressLabel.setAlignment(1);
        // The label spans the full width at half the screen height, with integer division for the
        // height.
        this.progressLabel.setPosition(0.0f, (float) (Gdx.graphics.getHeight() / 2));
        this.progressLabel.setWidth((float) Gdx.graphics.getWidth());
    }

    @Override
    public final void handleInput() {
    }

    @Override
    public void draw() {
        SpriteBatch spriteBatch = this.manager.uiBatch;
        spriteBatch.begin();
        // Without clearing, whatever is already drawn this frame stays under the label.
        if (this.clearBackground) {
            Gdx.graphics.getGL10().glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            Gdx.graphics.getGL10().glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        }
        // Alpha is 1 - transitionPosition, so the label fades in as the position falls to 0 and
        // out as it rises.
        this.progressLabel.draw(spriteBatch, 1.0f - this.transitionPosition);
        spriteBatch.end();
    }

    protected void onLoadComplete() {
        // Every screen in activeScreens is told to exit before the next screen is added, including
        // this one if it is listed.
        for (BaseScreen exit : this.manager.activeScreens) {
            exit.exit();
        }
        this.manager.addScreenWithInit(this.nextScreen, false);
    }

    @Override
    public final void reset() {
        super.reset();
        // Clearing finished lets a reused screen run loading and onLoadComplete again.
        this.finished = false;
    }
}
