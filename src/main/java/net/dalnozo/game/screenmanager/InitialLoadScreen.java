/*
 * The first loading screen, which clears the background while drawing. It queues a background
 * texture, the select sound and the UI skin. When loading ends, it stores them on the screen
 * manager, asks the game to set up its screens and exits itself.
 */
package net.dalnozo.game.screenmanager;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

public final class InitialLoadScreen extends LoadingScreen {
    public InitialLoadScreen() {
        super(true);
    }

    @Override
    public final void dispose() {
    }

    @Override
    protected final void queueAssets(AssetManager assets) {
        assets.load("dark.png", Texture.class);
        assets.load("sounds/menu_select.wav", Sound.class);
        assets.load("ui/uiskin.json", Skin.class);
    }

    @Override
    public final void load() {
        super.load();
        // Assets are queued only after super.load has made the progress label that update writes
        // to.
        queueAssets(this.manager.game.assets);
    }

    @Override
    protected final void onLoadComplete() {
        ScreenManager manager = this.manager;
        AssetManager assets = manager.game.assets;
        Sprite background = new Sprite(assets.get("dark.png", Texture.class));
        // 480 by 800 is the same reference size MenuScreen scales its layout from.
        background.setSize(480.0f, 800.0f);
        manager.background = background;
        manager.selectSound = assets.get("sounds/menu_select.wav", Sound.class);
        manager.skin = assets.get("ui/uiskin.json", Skin.class);
        // The skin and sound are stored first, so screens set up in initScreens can read them from
        // the manager.
        manager.game.initScreens();
        // Overrides without calling super, so no next screen is added. What follows is left to
        // initScreens.
        exit();
    }
}
