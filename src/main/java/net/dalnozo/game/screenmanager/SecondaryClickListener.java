package net.dalnozo.game.screenmanager;

final class SecondaryClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener
{
	final MessagePopup owner;
	
	SecondaryClickListener(MessagePopup owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y)
	{
		// Exits first. A null secondaryAction means the button only closes the popup.
		owner.exit();
		if (owner.secondaryAction != null)
		{
			owner.secondaryAction.clicked(event, x, y);
		}
	}
}
