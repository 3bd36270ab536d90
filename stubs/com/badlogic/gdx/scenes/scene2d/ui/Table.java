/*
 * Stand-in for the engine's table (libGDX scene2d Table): actors in cells laid out in rows;
 * align(2) aligns the content to the top. Columns are as wide as their widest cell, rows as high
 * as their highest; expanding columns share the spare width, filled cells give their actor the
 * cell's width.
 */
package com.badlogic.gdx.scenes.scene2d.ui;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.esotericsoftware.tablelayout.Cell;

/**
 * Only spare width goes to expanding cells and never spare height, unlike libGDX's Table, which
 * also grows expanding rows.
 */
public class Table extends Group implements Cell.Owner {
	private final List<Cell> cells = new ArrayList<Cell>();
	private final Cell defaults = new Cell(this);
	private float pad;
	private int align = 1;
	Drawable background;

	public Cell add(Actor actor) {
		Cell cell = new Cell(this);
		cell.set(defaults);
		cell.actor = actor;
		if (actor != null) {
			addActor(actor);
		}
		cells.add(cell);
		return cell;
	}

	public void row() {
		if (!cells.isEmpty()) {
			cells.get(cells.size() - 1).endsRow = true;
		}
	}

	public Cell defaults() {
		return defaults;
	}

	public void pad(float pad) {
		this.pad = pad;
	}

	public void align(int align) {
		this.align = align;
	}

	public void setBackground(Drawable background) {
		this.background = background;
	}

	public void clearChildren() {
		for (Cell cell : cells) {
			if (cell.actor != null) {
				removeActor(cell.actor);
			}
		}
		cells.clear();
	}

	@Override
	public void replace(Cell cell, Actor newActor) {
		if (cell.actor != null) {
			removeActor(cell.actor);
		}
		cell.actor = newActor;
		if (newActor != null) {
			addActor(newActor);
		}
	}

	private List<List<Cell>> rows() {
		List<List<Cell>> rows = new ArrayList<List<Cell>>();
		List<Cell> row = new ArrayList<Cell>();
		for (Cell cell : cells) {
			row.add(cell);
			if (cell.endsRow) {
				rows.add(row);
				row = new ArrayList<Cell>();
			}
		}
		if (!row.isEmpty()) {
			rows.add(row);
		}
		return rows;
	}

	private static float prefWidth(Cell cell) {
		return Math.max(cell.minWidth, cell.actor == null ? 0 : cell.actor.getPrefWidth());
	}

	private static float prefHeight(Cell cell) {
		float height = cell.prefHeight != null ? cell.prefHeight.value : cell.actor == null ? 0 : cell.actor.getPrefHeight();
		return height + cell.padBottom;
	}

	/** Column widths then row heights, as the cells ask. */
	private float[][] sizes(List<List<Cell>> rows) {
		int columns = 0;
		for (List<Cell> row : rows) {
			int span = 0;
			for (Cell cell : row) {
				span += cell.colspan;
			}
			columns = Math.max(columns, span);
		}
		float[] widths = new float[columns];
		float[] heights = new float[rows.size()];
		for (int r = 0; r < rows.size(); r++) {
			int column = 0;
			for (Cell cell : rows.get(r)) {
				float spanned = 0;
				for (int i = column; i < column + cell.colspan; i++) {
					spanned += widths[i];
				}
				float wanted = prefWidth(cell);
				if (wanted > spanned) {
					widths[column + cell.colspan - 1] += wanted - spanned;
				}
				heights[r] = Math.max(heights[r], prefHeight(cell));
				column += cell.colspan;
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
	public float getPrefWidth() {
		return sum(sizes(rows())[0]) + 2 * pad;
	}

	@Override
	public float getPrefHeight() {
		return sum(sizes(rows())[1]) + 2 * pad;
	}

	@Override
	public void layout() {
		List<List<Cell>> rows = rows();
		float[][] sizes = sizes(rows);
		float[] widths = sizes[0];
		float[] heights = sizes[1];
		float spare = getWidth() - 2 * pad - sum(widths);
		if (spare > 0) {
			boolean[] expanding = new boolean[widths.length];
			int count = 0;
			for (List<Cell> row : rows) {
				int column = 0;
				for (Cell cell : row) {
					if (cell.expand && !expanding[column + cell.colspan - 1]) {
						expanding[column + cell.colspan - 1] = true;
						count++;
					}
					column += cell.colspan;
				}
			}
			for (int i = 0; i < widths.length && count > 0; i++) {
				widths[i] += expanding[i] ? spare / count : 0;
			}
		}
		float contentWidth = sum(widths);
		float contentHeight = sum(heights);
		float left = (align & 8) != 0 ? pad : (align & 16) != 0 ? getWidth() - pad - contentWidth : (getWidth() - contentWidth) / 2;
		float top = (align & 2) != 0 ? getHeight() - pad : (align & 4) != 0 ? pad + contentHeight : (getHeight() + contentHeight) / 2;
		for (int r = 0; r < rows.size(); r++) {
			top -= heights[r];
			float cellX = left;
			int column = 0;
			for (Cell cell : rows.get(r)) {
				float cellWidth = 0;
				for (int i = column; i < column + cell.colspan; i++) {
					cellWidth += widths[i];
				}
				Actor actor = cell.actor;
				if (actor != null) {
					float width = cell.fill ? cellWidth : Math.min(cellWidth, actor.getPrefWidth());
					// A cell's minHeight and maxHeight are ignored and the actor is never
					// stretched to the row's height, unlike libGDX, which clamps to them and fills
					// vertically where asked.
					float height = cell.prefHeight != null ? cell.prefHeight.value : actor.getPrefHeight();
					float x = (cell.align & 8) != 0 ? cellX : (cell.align & 16) != 0 ? cellX + cellWidth - width : cellX + (cellWidth - width) / 2;
					actor.setWidth(width);
					actor.setHeight(height);
					// Every actor is centred vertically in its row whatever the cell's align bits,
					// unlike libGDX, which honours top and bottom alignment in cells.
					actor.setPosition(x, top + cell.padBottom + (heights[r] - cell.padBottom - height) / 2);
				}
				cellX += cellWidth;
				column += cell.colspan;
			}
		}
	}
}
