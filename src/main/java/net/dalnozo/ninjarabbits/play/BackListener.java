/*
 * A click on the level-select back entry calls exit on the LevelSelectScreen this listener was
 * built with, ignoring the event and coordinates.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class BackListener extends ClickListener {
    final LevelSelectScreen owner;

    BackListener(LevelSelectScreen owner) {
		this.owner = owner;
	}
    
	@Override
	public final void clicked(InputEvent event, float x, float y) {
		owner.exit();
	}
}
