/*
 * Handles a click on a popup's primary button by exiting the owning MessagePopup first, then
 * forwarding the event to its primaryAction when one is set.
 */
package net.dalnozo.game.screenmanager;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class PrimaryClickListener extends ClickListener
{
	final MessagePopup owner;
	
	PrimaryClickListener(MessagePopup owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void clicked(InputEvent event, float x, float y)
	{
		owner.exit();
		if (owner.primaryAction != null)
		{
			owner.primaryAction.clicked(event, x, y);
		}
	}
}
