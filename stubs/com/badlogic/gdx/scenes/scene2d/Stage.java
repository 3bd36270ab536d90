/*
 * Stand-in for the engine's stage (libGDX scene2d Stage): the root of a menu's actors and the input
 * processor the screens install. A touch goes to the top visible actor under it and up through its
 * parents' listeners; the listeners that claimed the touch get its release when it comes up over
 * their actor. Draws nothing.
 */
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Stage implements InputProcessor {
	private final Group root = new Group();
	private final SpriteBatch batch;
	private final List<Object[]> touchFocus = new ArrayList<Object[]>();

	public Stage(float width, float height, SpriteBatch batch) {
		root.setSize(width, height);
		this.batch = batch;
	}

	public void addActor(Actor actor) {
		root.addActor(actor);
	}

	/**
	 * Does nothing in this stub; libGDX's act runs every actor's actions.
	 */
	public void act(float delta) {
	}

	public void draw() {
		batch.begin();
		root.draw(batch, 1);
		batch.end();
	}

	public void dispose() {
		root.children.clear();
	}

	private float stageX(int screenX) {
		return screenX * root.getWidth() / Gdx.graphics.getWidth();
	}

	private float stageY(int screenY) {
		return (Gdx.graphics.getHeight() - screenY) * root.getHeight() / Gdx.graphics.getHeight();
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		float x = stageX(screenX);
		float y = stageY(screenY);
		InputEvent event = new InputEvent();
		for (Actor actor = root.hit(x, y, true); actor != null && !event.stopped; actor = actor.parent) {
			for (InputListener listener : new ArrayList<InputListener>(actor.listeners)) {
				if (listener.touchDown(event, x - actor.getX(), y - actor.getY(), pointer, button)) {
					touchFocus.add(new Object[] { listener, actor });
				}
			}
		}
		return !touchFocus.isEmpty();
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		float x = stageX(screenX);
		float y = stageY(screenY);
		List<Actor> over = new ArrayList<Actor>();
		for (Actor actor = root.hit(x, y, true); actor != null; actor = actor.parent) {
			over.add(actor);
		}
		List<Object[]> focus = new ArrayList<Object[]>(touchFocus);
		touchFocus.clear();
		InputEvent event = new InputEvent();
		for (Object[] entry : focus) {
			Actor actor = (Actor) entry[1];
			// A release off the actor reaches no listener, and pointer and button are not matched;
			// libGDX sends touchUp to every focus listener of that pointer and button.
			if (over.contains(actor)) {
				((InputListener) entry[0]).touchUp(event, x - actor.getX(), y - actor.getY(), pointer, button);
			}
		}
		return !focus.isEmpty();
	}
}
