/*
 * Retry action: puts the current gameplay screen back to a fresh start in place by resetting the
 * level, clock, peak rotation, drag selection and failurePending, sets timeRemaining to 2000, then
 * hides the system UI.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class ResetListener2 extends ClickListener {
    final GameplayScreen owner;

    ResetListener2(GameplayScreen owner) {
		this.owner = owner;
	}
	
    @Override
    public final void clicked(InputEvent event, float x, float y) {
        owner.level.updateAll();
        owner.clock.reset();
        owner.peakRotation = 0;
        owner.isDragging = false;
        owner.selectedProjectile = null;
        owner.timeRemaining = 2000;
        owner.failurePending = false;
        owner.manager.game.app.hideSystemUi();
    }
}
