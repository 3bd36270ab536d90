package net.dalnozo.game.screenmanager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class EntryClickListener extends ClickListener {
    final MenuEntry entry;

    EntryClickListener(MenuEntry entry) {
        this.entry = entry;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {
        // Sound and vibration follow only clicks that reached a set clickListener. The sound also
        // needs a loaded select sound, which InitialLoadScreen loads.
        if (this.entry.clickListener != null) {
            this.entry.clickListener.clicked(event, x, y);
            ScreenManager manager = this.entry.screen.manager;
            if (manager.soundEnabled && manager.selectSound != null) {
                manager.selectSound.play(0.5f);
            }
            if (manager.vibrationEnabled) {
                Gdx.input.vibrate(50);
            }
        }
    }
}
