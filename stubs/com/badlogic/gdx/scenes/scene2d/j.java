/*
 * Stand-in for the engine's stage (libGDX scene2d Stage, under its scrambled name): the root of a
 * menu's actors and the input processor the screens install. A touch goes to the top visible actor
 * under it and up through its parents' listeners; the listeners that claimed the touch get its
 * release when it comes up over their actor. a(actor) adds, a(delta) acts, a() draws (nothing).
 */
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;

public class j implements InputProcessor {
	private final Group root = new Group();
	private final com.badlogic.gdx.graphics.g2d.SpriteBatch batch;
	private final List<Object[]> touchFocus = new ArrayList<Object[]>();

	public j(float width, float height, com.badlogic.gdx.graphics.g2d.SpriteBatch batch) {
		root.c(width, height);
		this.batch = batch;
	}

	public void a(b_2 actor) {
		root.addActor(actor);
	}

	public void a(float delta) {
	}

	public void a() {
		batch.begin();
		root.a(batch, 1);
		batch.end();
	}

	public void dispose() {
		root.children.clear();
	}

	private float stageX(int screenX) {
		return screenX * root.f() / Gdx.graphics.getWidth();
	}

	private float stageY(int screenY) {
		return (Gdx.graphics.getHeight() - screenY) * root.g() / Gdx.graphics.getHeight();
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		float x = stageX(screenX);
		float y = stageY(screenY);
		InputEvent event = new InputEvent();
		for (b_2 actor = root.a(x, y, true); actor != null && !event.g; actor = actor.parent) {
			for (h listener : new ArrayList<h>(actor.listeners)) {
				if (listener.a(event, x - actor.d(), y - actor.e(), pointer, button)) {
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
		List<b_2> over = new ArrayList<b_2>();
		for (b_2 actor = root.a(x, y, true); actor != null; actor = actor.parent) {
			over.add(actor);
		}
		List<Object[]> focus = new ArrayList<Object[]>(touchFocus);
		touchFocus.clear();
		InputEvent event = new InputEvent();
		for (Object[] entry : focus) {
			b_2 actor = (b_2) entry[1];
			if (over.contains(actor)) {
				((h) entry[0]).b(event, x - actor.d(), y - actor.e(), pointer, button);
			}
		}
		return !focus.isEmpty();
	}
}
