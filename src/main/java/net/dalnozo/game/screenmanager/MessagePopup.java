/*
 * Shows a modal message with one or two buttons over a dark backing sprite that shrinks and fades
 * as the screen's eased transition progresses. Clicks on the buttons go through
 * PrimaryClickListener and SecondaryClickListener, which exit this screen and then call the public
 * primaryAction or secondaryAction if set. Releasing Back or Escape does the same for one of the
 * two actions, chosen by primaryFirst. load must run before update or draw, because the background
 * sprite is only created there.
 */
package net.dalnozo.game.screenmanager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class MessagePopup extends MenuScreen
{
	private String message;
	public ClickListener secondaryAction;
	public ClickListener primaryAction;
	private MenuEntry secondaryButton;
	private MenuEntry primaryButton;
	private Label messageLabel;
	/**
	 * True while Back or Escape was seen held, so the popup reacts once on release instead of on
	 * every frame the key stays down.
	 */
	private boolean pressed;
	private boolean primaryFirst;
	private Sprite background;
	
	public MessagePopup(String title, String message, String primaryButton)
	{
		this(title, message, primaryButton, null, false);
		// Delegating passes false, so the flag is forced true afterwards; with a single button the
		// back key then runs the primary action.
		primaryFirst = true;
	}
	
	public MessagePopup(String title, String message, String primaryButton, String secondaryButton, boolean primaryFirst)
	{
		super(title);
		
		this.message = message;
		this.primaryFirst = primaryFirst;
		// Because blurBackground is true, ScreenManager does not mark the screens underneath as
		// covered, so they keep being treated as visible behind the popup.
		blurBackground = true;
	
		this.primaryButton = new MenuEntry(this, primaryButton);
		this.primaryButton.setClickListener(new PrimaryClickListener(this));
		entries.add(this.primaryButton);
		
		if (secondaryButton != null)
		{
			this.secondaryButton = new MenuEntry(this, secondaryButton);
			this.secondaryButton.setClickListener(new SecondaryClickListener(this));
			entries.add(this.secondaryButton);
		}
	}
	
	@Override
	public final void update(float dt, boolean otherScreenHasFocus, boolean coveredByOtherScreen)
	{	
		super.update(dt, otherScreenHasFocus, coveredByOtherScreen);
		// At easedProgress 0 the sprite is full size and at 1 it collapses to nothing about the
		// centre origin set in load.
		background.setScale(1 - easedProgress, 1 - easedProgress);
	}
	
	@Override
	protected final void populateTable(Table table)
	{
		LabelStyle messageStyle = manager.skin.get("message", LabelStyle.class);
		messageStyle.font = manager.game.getLargeFont();
		messageLabel = new Label(message, messageStyle);
		messageLabel.setAlignment(1);
		messageLabel.setWidth(440 * scaleX);
		messageLabel.setWrap();
		// Centres the label's wrapped height on a point 55 * scaleY below underlineY.
		messageLabel.setPosition(10 * scaleX, underlineY - messageLabel.getPrefHeight() / 2 - scaleY * 55);
		table.add(messageLabel).padBottom(scaleY * 55 * 0.5f);
		table.row();
	}
	
	@Override
	public final void load()
	{
		super.load();
		
		Texture dark = manager.game.assets.get("dark.png", Texture.class);
		background = new Sprite(dark);
		// The sprite is 55 * scaleY taller than the scroll pane, leaving a margin around the
		// message and buttons.
		background.setSize(460 * scaleX, scrollPane.getPrefHeight() + scaleY * 55);
		background.setPosition(10 * scaleX, scrollY - scrollPane.getPrefHeight() / 2 - background.getHeight() / 2 - scaleY * 55 / 4);
		// A centred origin makes the scaling in update shrink the sprite toward its middle.
		background.setOrigin(background.getWidth() / 2, background.getHeight() / 2);
	}
	
	@Override
	public final void handleInput()
	{
		if (this.isActive())
		{
			// 4: back key, 131: escape key
			if (Gdx.input.isKeyPressed(Keys.BACK) || Gdx.input.isKeyPressed(Keys.ESCAPE))
			{
				pressed = true;
			}
			else if (pressed && !Gdx.input.isKeyPressed(Keys.BACK) && !Gdx.input.isKeyPressed(Keys.ESCAPE))
			{
				this.exit();
				pressed = false;
				
				// With primaryFirst false, or with no primaryAction set, back falls through to
				// secondaryAction; if neither is set it only exits.
				if (primaryFirst && primaryAction != null)
				{
					primaryAction.clicked(null, 0, 0);
				}
				else if (secondaryAction != null)
				{
					secondaryAction.clicked(null, 0, 0);
				}
			}
			else
			{
				pressed = false;
			}
		}
		else
		{
			// While transitioning, input goes to the normal menu handling.
			super.handleInput();
		}
	}
	
	@Override
	public final void draw()
	{
		final SpriteBatch batch = manager.uiBatch;
		batch.begin();
		// Alpha tracks the transition, e.g. easedProgress 0.5 gives 0.67 * 0.5 = 0.335; drawn
		// before super.draw so the menu appears on top.
		background.draw(batch, 0.67f * (1 - easedProgress));
		batch.end();
		super.draw();
	}
}
