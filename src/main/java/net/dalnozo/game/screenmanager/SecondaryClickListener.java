/*
 * Handles a click on a popup's secondary button by exiting the owning MessagePopup first, then
 * passing the event on to its secondaryAction when that is set.
 */
package net.dalnozo.game.screenmanager;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class SecondaryClickListener extends ClickListener
{
	final MessagePopup owner;
	
	SecondaryClickListener(MessagePopup owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void clicked(InputEvent event, float x, float y)
	{
		owner.exit();
		if (owner.secondaryAction != null)
		{
			owner.secondaryAction.clicked(event, x, y);
		}
	}
}
