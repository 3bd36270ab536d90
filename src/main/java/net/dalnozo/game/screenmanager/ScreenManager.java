/*
 * Keeps a registry of reusable screens by class and a list of active screens in which later
 * entries sit on top. updateScreens first drops screens queued in pendingRemoval, then updates the
 * active screens from top to bottom. Input goes only to the highest screen that is transitioning
 * on or active, and lower screens learn whether they have lost focus or are covered. drawScreens
 * then draws every non-hidden screen bottom to top.
 */
package net.dalnozo.game.screenmanager;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import net.dalnozo.game.BaseGame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ScreenManager
{
	public HashMap<Class<? extends BaseScreen>, BaseScreen> screensByClass = new HashMap<Class<? extends BaseScreen>, BaseScreen>();
	
	public List<BaseScreen> activeScreens = new ArrayList<BaseScreen>();
	
	private List<BaseScreen> updateQueue = new ArrayList<BaseScreen>();
	/**
	 * Package-visible so screens can queue themselves. The queue is emptied at the start of the
	 * next updateScreens, so activeScreens is never changed while the update loop runs.
	 */
	List<BaseScreen> pendingRemoval = new ArrayList<BaseScreen>();
	
	Sprite background;
	public SpriteBatch batch;
	public SpriteBatch uiBatch;
	public Skin skin;
	public BaseGame game;
	public boolean vibrationEnabled;
	public boolean soundEnabled;
	Sound selectSound;
	public boolean loaded = false;

	public ScreenManager(BaseGame game)
	{
		this.game = game;
	}
	
	/**
	 * With initialise true the screen is registered for reuse. With false it is pushed as a
	 * one-off that is not in screensByClass, so it gets disposed when removed.
	 */
	public final void addScreenWithInit(BaseScreen screen, boolean initialise)
	{
		if (initialise)
		{
			this.addScreen(screen);
		}
		else if (loaded)
		{
			screen.manager = this;
			screen.load();
		}
		
		activeScreens.add(screen);
	}
	
	public final void addScreen(BaseScreen screen)
	{
		screen.manager = this;
		screensByClass.put(screen.getClass(), screen);
		if (loaded)
		{
			screen.load();
		}
	}
	
	public final BaseScreen showScreen(Class<? extends BaseScreen> screenClass)
	{
		BaseScreen newScreen = screensByClass.get(screenClass);
		
		if (newScreen != null)
		{
			newScreen.reset();
			activeScreens.add(newScreen);
		}
		
		return newScreen;
	}
	
	public final void updateScreens(float dt)
	{
		// Remove exited screens if not needed again
		for (BaseScreen screen : pendingRemoval)
		{
			// Registered screens are kept loaded for reuse and only one-off screens are disposed.
			if (loaded && !screensByClass.containsValue(screen))
			{
				screen.dispose();
			}
			
			activeScreens.remove(screen);
		}
		pendingRemoval.clear();

		
		// Working on a copy lets update or handleInput add to activeScreens without disturbing
		// this pass.
		updateQueue.clear();
		for (final BaseScreen screen : activeScreens)
		{
			updateQueue.add(screen);
		}
		
		boolean otherScreenHasFocus = false;
		boolean coveredByOtherScreen = false;
		
		while(updateQueue.size() > 0)
		{
			// Takes the last entry, so the topmost screen goes first. For [menu, popup], the popup
			// gets false/false and takes input; since it blurs, the menu then gets focus lost but
			// not covered.
			BaseScreen screen = updateQueue.get(updateQueue.size() - 1);
			
			updateQueue.remove(updateQueue.size() - 1);
			
			screen.update(dt, otherScreenHasFocus, coveredByOtherScreen);
			
			if (screen.getState() == ScreenState.TransitionOn || screen.getState() == ScreenState.Active)
			{
				if (!otherScreenHasFocus)
				{
					screen.handleInput();
						
					otherScreenHasFocus = true;
				}
					
				if (!screen.blurBackground)
				{
					coveredByOtherScreen = true;
				}		
			}
		}
	}
	
	public final void renderScreens(float alpha)
	{
		// Overall overlay
		batch.begin();
		background.draw(batch, alpha);
		batch.end();
	}
	
	public final void drawScreens()
	{
		// Draws from a snapshot, in list order, so the bottom screen is drawn first.
		updateQueue.clear();
		
		for (final BaseScreen screen : activeScreens)
		{
			updateQueue.add(screen);
		}
		
		for (final BaseScreen screen : updateQueue)
		{
			if (screen.state != ScreenState.Hidden)
			{
				screen.draw();
			}
		}
	}
}
