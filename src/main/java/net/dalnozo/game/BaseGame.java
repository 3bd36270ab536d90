/*
 * Drives a libGDX game: it owns the camera, the screen manager, two sprite batches and the asset
 * manager, and forwards lifecycle callbacks to the screens. create() builds the camera and
 * batches, loads every screen, then queues the initial load screen. render() advances the screens
 * in fixed time steps and then draws them once. Subclasses supply the camera, the fonts and the
 * screen setup.
 */
package net.dalnozo.game;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import net.dalnozo.game.billing.Billing;
import net.dalnozo.game.screenmanager.BaseScreen;
import net.dalnozo.game.screenmanager.InitialLoadScreen;
import net.dalnozo.game.screenmanager.ScreenManager;
import net.dalnozo.ninjarabbits.GameServices;

public abstract class BaseGame implements ApplicationListener {
	public Billing			platform;
	public GameServices		app;
	public Camera				camera;
	public ScreenManager	screenManager;
	public AssetManager			assets;
	private float			accumulator;

	/**
	 * Fixed update step in milliseconds; render converts the frame delta from seconds to
	 * milliseconds to match it.
	 */
	public float			timeStep	= 10;

	public BaseGame(Billing platform, GameServices app) {
		this.platform = platform;
		this.app = app;
		screenManager = new ScreenManager(this);
		assets = new AssetManager();
	}

	@Override
	public void create() {
		// The camera must exist before the batch below copies its combined matrix, so createCamera
		// runs first.
		camera = createCamera();
		screenManager.uiBatch = new SpriteBatch();
		screenManager.batch = new SpriteBatch();
		screenManager.batch.setProjectionMatrix(screenManager.game.camera.combined);
		for (BaseScreen screen : screenManager.activeScreens) {
			screen.load();
		}
		// Screens registered by class but not active load second; the contains check stops an
		// active screen from loading twice.
		for (BaseScreen screen : screenManager.screensByClass.values()) {
			if (!screenManager.activeScreens.contains(screen)) {
				screen.load();
			}
		}
		screenManager.loaded = true;
		loadAssets(assets);
		screenManager.addScreenWithInit(new InitialLoadScreen(), false);
	}

	protected void loadAssets(AssetManager assets){}
	
	@Override
	public final void render() {
		// Example with the default step of 10: a 25 ms frame gives two updates of 10, then the
		// leftover 5 goes to one shorter update and the accumulator returns to 0, so no time
		// carries over to the next frame.
		accumulator += Gdx.app.getGraphics().getDeltaTime() * 1000;

		// Using accumulator to get fixed time-stepping
		while (accumulator >= timeStep) {
			screenManager.updateScreens(timeStep);
			accumulator -= timeStep;
		}

		// Extra update call without re-draw
		if (accumulator > 0) {
			screenManager.updateScreens(accumulator);
			accumulator = 0;
		}

		screenManager.drawScreens();
	}

	@Override
	public final void pause() {
		// Only the top screen, the last in activeScreens, gets onExit; an empty list is skipped.
		if (screenManager.activeScreens.size() > 0) {
			screenManager.activeScreens.get(screenManager.activeScreens.size() - 1).onExit();
		}
	}

	@Override
	public final void resume() {
		// the top screen is looked up but nothing is resumed
		if (screenManager.activeScreens.size() > 0) {
			screenManager.activeScreens.get(screenManager.activeScreens.size() - 1);
		}
	}

	@Override
	public final void dispose() {
		for (BaseScreen screen : screenManager.screensByClass.values()) {
			screen.dispose();
		}
		screenManager.batch.dispose();
		screenManager.uiBatch.dispose();
		assets.dispose();
	}

	protected abstract Camera createCamera();

	public abstract void initScreens();
	
	public abstract BitmapFont getSmallFont();

	public abstract BitmapFont getLargeFont();

	public abstract void resetUiBatch();

	
}
