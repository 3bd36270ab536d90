/*
 * Stand-in for the engine's actor group (libGDX scene2d Group): children in drawing order, hit
 * from the top child down, laid out by layout() before hits and drawing.
 */
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

public class Group extends b_2 {
	protected final List<b_2> children = new ArrayList<b_2>();

	public void addActor(b_2 actor) {
		if (actor.parent != null) {
			actor.parent.removeActor(actor);
		}
		children.add(actor);
		actor.parent = this;
	}

	public void removeActor(b_2 actor) {
		if (children.remove(actor)) {
			actor.parent = null;
		}
	}

	/** Places the children; groups that lay out override it. */
	public void layout() {
	}

	@Override
	public b_2 a(float x, float y, boolean touchable) {
		if (touchable && !c()) {
			return null;
		}
		layout();
		for (int i = children.size() - 1; i >= 0; i--) {
			b_2 child = children.get(i);
			b_2 hit = child.a(x - child.d(), y - child.e(), touchable);
			if (hit != null) {
				return hit;
			}
		}
		return super.a(x, y, touchable);
	}

	@Override
	public void a(com.badlogic.gdx.graphics.g2d.SpriteBatch batch, float parentAlpha) {
		if (!c()) {
			return;
		}
		layout();
		// Children draw in the group's coordinates: the transform carries the group's offset.
		batch.transformMatrix.val[12] += d();
		batch.transformMatrix.val[13] += e();
		for (b_2 child : new ArrayList<b_2>(children)) {
			if (child.c()) {
				child.a(batch, parentAlpha * color.a);
			}
		}
		batch.transformMatrix.val[12] -= d();
		batch.transformMatrix.val[13] -= e();
	}
}
