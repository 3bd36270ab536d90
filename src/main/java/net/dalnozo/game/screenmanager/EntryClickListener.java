package net.dalnozo.game.screenmanager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class EntryClickListener extends ClickListener {
    final MenuEntry entry;

    EntryClickListener(MenuEntry entry2) {
        this.entry = entry2;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Sound and vibration follow only clicks that reached a set clickListener. The sound also
        // needs the blocking flag and a loaded viewport.
        if (this.entry.clickListener != null) {
            this.entry.clickListener.clicked(event, x, y);
            ScreenManager manager = this.entry.screen.manager;
            if (manager.blocking && manager.viewport != null) {
                // viewport holds the menu select sound that InitialLoadScreen loads.
                manager.viewport.play(0.5f);
            }
            if (manager.suspended) {
                Gdx.input.vibrate(50);
            }
        }
    }
}
