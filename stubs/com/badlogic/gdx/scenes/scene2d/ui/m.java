/*
 * Stand-in for the engine's table (libGDX scene2d Table, under its scrambled name): actors in cells
 * laid out in rows. d(actor) adds a cell, h_() ends the row, u() the defaults new cells copy, g(pad)
 * pads all sides, a(align) aligns the content (2 top), a(drawable) the background, k() clears.
 * Columns are as wide as their widest cell, rows as high as their highest; expanding columns share
 * the spare width, filled cells give their actor the cell's width.
 */
package com.badlogic.gdx.scenes.scene2d.ui;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.b_2;
import com.c.a.c;

public class m extends Group implements c.Owner {
	private final List<c> cells = new ArrayList<c>();
	private final c defaults = new c(this);
	private float pad;
	private int align = 1;
	com.badlogic.gdx.scenes.scene2d.b.i background;

	public c d(b_2 actor) {
		c cell = new c(this);
		cell.set(defaults);
		cell.actor = actor;
		if (actor != null) {
			addActor(actor);
		}
		cells.add(cell);
		return cell;
	}

	public void h_() {
		if (!cells.isEmpty()) {
			cells.get(cells.size() - 1).endsRow = true;
		}
	}

	public c u() {
		return defaults;
	}

	public void g(float pad) {
		this.pad = pad;
	}

	public void a(int align) {
		this.align = align;
	}

	public void a(com.badlogic.gdx.scenes.scene2d.b.i background) {
		this.background = background;
	}

	public void k() {
		for (c cell : cells) {
			if (cell.actor != null) {
				removeActor(cell.actor);
			}
		}
		cells.clear();
	}

	@Override
	public void replace(c cell, b_2 newActor) {
		if (cell.actor != null) {
			removeActor(cell.actor);
		}
		cell.actor = newActor;
		if (newActor != null) {
			addActor(newActor);
		}
	}

	private List<List<c>> rows() {
		List<List<c>> rows = new ArrayList<List<c>>();
		List<c> row = new ArrayList<c>();
		for (c cell : cells) {
			row.add(cell);
			if (cell.endsRow) {
				rows.add(row);
				row = new ArrayList<c>();
			}
		}
		if (!row.isEmpty()) {
			rows.add(row);
		}
		return rows;
	}

	private static float prefWidth(c cell) {
		return Math.max(cell.minWidth, cell.actor == null ? 0 : cell.actor.n());
	}

	private static float prefHeight(c cell) {
		float height = cell.d != null ? cell.d.value : cell.actor == null ? 0 : cell.actor.o();
		return height + cell.padBottom;
	}

	/** Column widths then row heights, as the cells ask. */
	private float[][] sizes(List<List<c>> rows) {
		int columns = 0;
		for (List<c> row : rows) {
			int span = 0;
			for (c cell : row) {
				span += cell.u;
			}
			columns = Math.max(columns, span);
		}
		float[] widths = new float[columns];
		float[] heights = new float[rows.size()];
		for (int r = 0; r < rows.size(); r++) {
			int column = 0;
			for (c cell : rows.get(r)) {
				float spanned = 0;
				for (int i = column; i < column + cell.u; i++) {
					spanned += widths[i];
				}
				float wanted = prefWidth(cell);
				if (wanted > spanned) {
					widths[column + cell.u - 1] += wanted - spanned;
				}
				heights[r] = Math.max(heights[r], prefHeight(cell));
				column += cell.u;
			}
		}
		return new float[][] { widths, heights };
	}

	private static float sum(float[] values) {
		float total = 0;
		for (float value : values) {
			total += value;
		}
		return total;
	}

	@Override
	public float n() {
		return sum(sizes(rows())[0]) + 2 * pad;
	}

	@Override
	public float o() {
		return sum(sizes(rows())[1]) + 2 * pad;
	}

	@Override
	public void layout() {
		List<List<c>> rows = rows();
		float[][] sizes = sizes(rows);
		float[] widths = sizes[0];
		float[] heights = sizes[1];
		float spare = f() - 2 * pad - sum(widths);
		if (spare > 0) {
			boolean[] expanding = new boolean[widths.length];
			int count = 0;
			for (List<c> row : rows) {
				int column = 0;
				for (c cell : row) {
					if (cell.expand && !expanding[column + cell.u - 1]) {
						expanding[column + cell.u - 1] = true;
						count++;
					}
					column += cell.u;
				}
			}
			for (int i = 0; i < widths.length && count > 0; i++) {
				widths[i] += expanding[i] ? spare / count : 0;
			}
		}
		float contentWidth = sum(widths);
		float contentHeight = sum(heights);
		float left = (align & 8) != 0 ? pad : (align & 16) != 0 ? f() - pad - contentWidth : (f() - contentWidth) / 2;
		float top = (align & 2) != 0 ? g() - pad : (align & 4) != 0 ? pad + contentHeight : (g() + contentHeight) / 2;
		for (int r = 0; r < rows.size(); r++) {
			top -= heights[r];
			float cellX = left;
			int column = 0;
			for (c cell : rows.get(r)) {
				float cellWidth = 0;
				for (int i = column; i < column + cell.u; i++) {
					cellWidth += widths[i];
				}
				b_2 actor = cell.actor;
				if (actor != null) {
					float width = cell.fill ? cellWidth : Math.min(cellWidth, actor.n());
					float height = cell.d != null ? cell.d.value : actor.o();
					float x = (cell.q & 8) != 0 ? cellX : (cell.q & 16) != 0 ? cellX + cellWidth - width : cellX + (cellWidth - width) / 2;
					actor.d(width);
					actor.e(height);
					actor.a(x, top + cell.padBottom + (heights[r] - cell.padBottom - height) / 2);
				}
				cellX += cellWidth;
				column += cell.u;
			}
		}
	}
}
