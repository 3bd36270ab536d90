package net.dalnozo.game.screenmanager;

final class PrimaryClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener
{
	final MessagePopup owner;
	
	PrimaryClickListener(MessagePopup owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y)
	{
		// Exits first. A null primaryAction means the button only closes the popup.
		owner.exit();
		if (owner.primaryAction != null)
		{
			owner.primaryAction.clicked(event, x, y);
		}
	}
}
