package net.dalnozo.game.screenmanager;

import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * First loading screen: loads the background texture, menu select sound and UI skin, hands them to
 * the ScreenManager, and clears the background while drawing.
 */
public final class InitialLoadScreen extends LoadingScreen {
    public InitialLoadScreen() {
        super(true);
    }

    @Override
    public final void dispose() {
    }

    @Override
    protected final void queueAssets(com.badlogic.gdx.a.f assets) {
        assets.b("dark.png", com.badlogic.gdx.graphics.o.class);
        assets.b("sounds/menu_select.wav", com.badlogic.gdx.b.d.class);
        assets.b("ui/uiskin.json", Skin.class);
    }

    @Override
    public final void load() {
        super.load();
        queueAssets(this.manager.game.assets);
    }

    @Override
    protected final void onLoadComplete() {
        // The manager fields set here are what later screens read, such as skin in their load.
        ScreenManager manager = this.manager;
        com.badlogic.gdx.a.f assets = manager.game.assets;
        x background = new x((com.badlogic.gdx.graphics.o) assets.a("dark.png", com.badlogic.gdx.graphics.o.class));
        // Sized to the 480 x 800 reference that MenuScreen scales from.
        background.a(480.0f, 800.0f);
        manager.renderer = background;
        manager.viewport = (com.badlogic.gdx.b.d) assets.a("sounds/menu_select.wav", com.badlogic.gdx.b.d.class);
        manager.skin = (Skin) assets.a("ui/uiskin.json", Skin.class);
        manager.game.initScreens();
        // Overrides without calling super, so no next screen is added. What follows is left to
        // initScreens.
        exit();
    }
}
