/*
 * Exit action for the pause menus and the level-complete dialog: a click calls exit on the
 * gameplay screen that created it.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ExitListener extends ClickListener {
    final GameplayScreen owner;
    
    ExitListener(GameplayScreen owner) {
		this.owner = owner;
	}
	
	@Override
	public final void clicked(InputEvent event, float x, float y) {
		owner.exit();
	}
}
