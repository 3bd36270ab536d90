/*
 * Stand-in for the engine's actor group (libGDX scene2d Group): children in drawing order, hit
 * from the top child down, laid out by layout() before hits and drawing.
 */
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Group extends Actor {
	protected final List<Actor> children = new ArrayList<Actor>();

	public void addActor(Actor actor) {
		if (actor.parent != null) {
			actor.parent.removeActor(actor);
		}
		children.add(actor);
		actor.parent = this;
	}

	public void removeActor(Actor actor) {
		if (children.remove(actor)) {
			actor.parent = null;
		}
	}

	/** Places the children; groups that lay out override it. */
	public void layout() {
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		if (touchable && !isVisible()) {
			return null;
		}
		layout();
		for (int i = children.size() - 1; i >= 0; i--) {
			Actor child = children.get(i);
			Actor hit = child.hit(x - child.getX(), y - child.getY(), touchable);
			if (hit != null) {
				return hit;
			}
		}
		return super.hit(x, y, touchable);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		if (!isVisible()) {
			return;
		}
		layout();
		// Children draw in the group's coordinates: the transform carries the group's offset.
		batch.transformMatrix.val[12] += getX();
		batch.transformMatrix.val[13] += getY();
		for (Actor child : new ArrayList<Actor>(children)) {
			if (child.isVisible()) {
				child.draw(batch, parentAlpha * color.a);
			}
		}
		batch.transformMatrix.val[12] -= getX();
		batch.transformMatrix.val[13] -= getY();
	}
}
