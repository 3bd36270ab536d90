/*
 * Stand-in for the engine's texture atlas (libGDX TextureAtlas): reads the engine's pack-file text
 * format (pages: image file, then page attributes; regions: name, then indented attributes xy,
 * size, index); findRegions(name) gives the numbered frames of a name in index order.
 */
package com.badlogic.gdx.graphics.g2d;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class TextureAtlas {
	private final Array<AtlasRegion> regions = new Array<AtlasRegion>();

	public TextureAtlas(FileHandle packFile) {
		Texture page = null;
		String name = null;
		int[] xy = null;
		int[] size = null;
		int index = -1;
		for (String raw : (packFile.readString() + "\n").split("\r?\n", -1)) {
			String line = raw.trim();
			boolean indented = raw.startsWith(" ") || raw.startsWith("\t");
			if (name != null && (line.isEmpty() || !indented)) {
				if (xy == null || size == null) {
					throw new GdxRuntimeException("Region without xy and size in " + packFile + ": " + name);
				}
				regions.add(new AtlasRegion(page, xy[0], xy[1], size[0], size[1], name, index));
				name = null;
			}
			if (line.isEmpty()) {
				page = null;
			} else if (page == null) {
				page = new Texture(packFile.parent().child(line));
			} else if (!indented && !line.contains(":")) {
				name = line;
				xy = null;
				size = null;
				index = -1;
			} else if (indented && name != null) {
				// Only xy, size and index are read. Rotate, orig, offset and the page's format,
				// filter and repeat lines are skipped, while the engine applies them.
				String key = line.substring(0, line.indexOf(':')).trim();
				String[] values = line.substring(line.indexOf(':') + 1).split(",");
				if (key.equals("xy")) {
					xy = new int[] { Integer.parseInt(values[0].trim()), Integer.parseInt(values[1].trim()) };
				} else if (key.equals("size")) {
					size = new int[] { Integer.parseInt(values[0].trim()), Integer.parseInt(values[1].trim()) };
				} else if (key.equals("index")) {
					index = Integer.parseInt(values[0].trim());
				}
			}
		}
	}

	public AtlasRegion findRegion(String name) {
		for (AtlasRegion region : regions) {
			if (region.name.equals(name)) {
				return region;
			}
		}
		return null;
	}

	public Array<AtlasRegion> findRegions(String name) {
		List<AtlasRegion> found = new ArrayList<AtlasRegion>();
		for (AtlasRegion region : regions) {
			if (region.name.equals(name)) {
				found.add(region);
			}
		}
		found.sort(Comparator.comparingInt(region -> region.index));
		Array<AtlasRegion> result = new Array<AtlasRegion>();
		for (AtlasRegion region : found) {
			result.add(region);
		}
		return result;
	}

	public Array<AtlasRegion> getRegions() {
		return regions;
	}

	/** A region with its name and frame index. */
	public static class AtlasRegion extends TextureRegion {
		public final String name;
		public final int index;

		public AtlasRegion(Texture texture, int x, int y, int width, int height, String name, int index) {
			super(texture, x, y, width, height);
			this.name = name;
			this.index = index;
		}
	}
}
