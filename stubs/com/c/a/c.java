/*
 * Stand-in for the table layout's cell (TableLayout's Cell, under its scrambled name): b, d, f the
 * minimum, preferred and maximum height values; q the alignment (1 centre, 8 left, 16 right);
 * u the column span. b(pad) pads below, a(width) sets the minimum width, c() and d() expand,
 * a() and b() fill the cell, a(actor) puts another actor (or none) in it.
 */
package com.c.a;

import com.badlogic.gdx.scenes.scene2d.b_2;

public class c {
	public n b;
	public n d;
	public n f;
	public int q = 1;
	public int u = 1;

	/** The actor in the cell, set through the table. */
	public b_2 actor;
	public float padBottom;
	public float minWidth;
	public boolean expand;
	public boolean fill;
	public boolean endsRow;
	private final Owner owner;

	public c(Owner owner) {
		this.owner = owner;
	}

	/** Copies the layout settings of a defaults cell. */
	public void set(c defaults) {
		b = defaults.b;
		d = defaults.d;
		f = defaults.f;
		q = defaults.q;
		u = defaults.u;
		padBottom = defaults.padBottom;
		minWidth = defaults.minWidth;
		expand = defaults.expand;
		fill = defaults.fill;
	}

	public c b(float pad) {
		padBottom = pad;
		return this;
	}

	public c a(float width) {
		minWidth = width;
		return this;
	}

	public c c() {
		expand = true;
		return this;
	}

	public c d() {
		expand = true;
		return this;
	}

	public c a() {
		fill = true;
		return this;
	}

	public c b() {
		fill = true;
		return this;
	}

	public c a(Object newActor) {
		owner.replace(this, (b_2) newActor);
		return this;
	}

	/** The table that holds the cell. */
	public interface Owner {
		void replace(c cell, b_2 newActor);
	}
}
