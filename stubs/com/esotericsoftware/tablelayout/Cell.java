/*
 * Stand-in for the table layout's cell (TableLayout's Cell): align is 1 centre, 8 left, 16 right;
 * setWidget(actor) puts another actor (or none) in it.
 */
package com.esotericsoftware.tablelayout;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * expand() and fill() act on width only, the same as expandX() and fillX(), unlike libGDX's Cell,
 * where they cover height too.
 */
public class Cell {
	public Value minHeight;
	public Value prefHeight;
	public Value maxHeight;
	public int align = 1;
	public int colspan = 1;

	/** The actor in the cell, set through the table. */
	public Actor actor;
	public float padBottom;
	public float minWidth;
	public boolean expand;
	public boolean fill;
	public boolean endsRow;
	private final Owner owner;

	public Cell(Owner owner) {
		this.owner = owner;
	}

	/** Copies the layout settings of a defaults cell. */
	public void set(Cell defaults) {
		minHeight = defaults.minHeight;
		prefHeight = defaults.prefHeight;
		maxHeight = defaults.maxHeight;
		align = defaults.align;
		colspan = defaults.colspan;
		padBottom = defaults.padBottom;
		minWidth = defaults.minWidth;
		expand = defaults.expand;
		fill = defaults.fill;
	}

	public Cell padBottom(float pad) {
		padBottom = pad;
		return this;
	}

	public Cell minWidth(float width) {
		minWidth = width;
		return this;
	}

	public Cell expand() {
		expand = true;
		return this;
	}

	public Cell expandX() {
		expand = true;
		return this;
	}

	public Cell fill() {
		fill = true;
		return this;
	}

	public Cell fillX() {
		fill = true;
		return this;
	}

	public Cell setWidget(Object newActor) {
		owner.replace(this, (Actor) newActor);
		return this;
	}

	/** The table that holds the cell. */
	public interface Owner {
		void replace(Cell cell, Actor newActor);
	}
}
