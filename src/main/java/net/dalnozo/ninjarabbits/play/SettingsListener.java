/*
 * A click on the main menu's "Settings" entry shows SettingsMenu through the screen manager,
 * selected by class.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class SettingsListener extends ClickListener {
    final MainMenuScreen owner;

    SettingsListener(MainMenuScreen mainMenuScreen) {
		owner = mainMenuScreen;
	}

	@Override
	public final void clicked(InputEvent event, float x, float y) {
		owner.manager.showScreen(SettingsMenu.class);
	}
}
