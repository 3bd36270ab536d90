/*
 * Stand-in for the engine's skin (libGDX scene2d Skin): reads the engine's skin JSON (sections
 * named by class, each mapping resource names to objects whose fields are filled by name; colour
 * fields name a colour of the Color section, drawable fields a region of the atlas with the json's
 * base name). get(name, type) hands out a style, getDrawable(name) a drawable; an unknown name is
 * an error.
 */
package com.badlogic.gdx.scenes.scene2d.ui;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.GdxRuntimeException;

/**
 * Every class but Color and Drawable, fonts included, is built by its no-argument constructor with
 * fields set by name, and getDrawable makes a new plain Drawable on each call; libGDX's Skin loads
 * a font section from the font file it names and makes a region or nine-patch drawable once,
 * keeping it under its name.
 */
public class Skin {
	private final Map<Class<?>, Map<String, Object>> resources = new HashMap<Class<?>, Map<String, Object>>();
	private final TextureAtlas atlas;

	public Skin(FileHandle skinFile) {
		String path = skinFile.path();
		FileHandle atlasFile = skinFile.parent().child(path.substring(path.lastIndexOf('/') + 1, path.lastIndexOf('.')) + ".atlas");
		atlas = atlasFile.exists() ? new TextureAtlas(atlasFile) : null;
		try {
			JSONObject json = new JSONObject(skinFile.readString());
			JSONObject colors = json.optJSONObject(Color.class.getName());
			if (colors != null) {
				read(Color.class, colors);
			}
			for (Iterator<String> names = json.keys(); names.hasNext();) {
				String className = names.next();
				if (!className.equals(Color.class.getName())) {
					read(Class.forName(className), json.getJSONObject(className));
				}
			}
		} catch (Exception e) {
			throw new GdxRuntimeException("Error reading file: " + skinFile, e);
		}
	}

	private void read(Class<?> type, JSONObject section) throws Exception {
		Map<String, Object> named = new HashMap<String, Object>();
		resources.put(type, named);
		for (Iterator<String> names = section.keys(); names.hasNext();) {
			String name = names.next();
			named.put(name, value(type, section.get(name)));
		}
	}

	private Object value(Class<?> type, Object json) throws Exception {
		if (type == Color.class) {
			if (json instanceof String) {
				return get((String) json, Color.class);
			}
			JSONObject c = (JSONObject) json;
			return new Color((float) c.optDouble("r", 0), (float) c.optDouble("g", 0), (float) c.optDouble("b", 0), (float) c.optDouble("a", 1));
		}
		if (type == Drawable.class) {
			return getDrawable((String) json);
		}
		if (type == float.class) {
			return ((Number) json).floatValue();
		}
		if (type == String.class || type == boolean.class) {
			return json;
		}
		Object object = type.getDeclaredConstructor().newInstance();
		JSONObject fields = (JSONObject) json;
		for (Iterator<String> names = fields.keys(); names.hasNext();) {
			String name = names.next();
			Field field = field(type, name);
			field.set(object, value(field.getType(), fields.get(name)));
		}
		return object;
	}

	private static Field field(Class<?> type, String name) {
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			try {
				return c.getDeclaredField(name);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new GdxRuntimeException("Unknown field " + name + " in " + type.getName());
	}

	public <T> T get(String name, Class<T> type) {
		Map<String, Object> named = resources.get(type);
		Object resource = named == null ? null : named.get(name);
		if (resource == null) {
			throw new GdxRuntimeException("No " + type.getName() + " registered with name: " + name);
		}
		return type.cast(resource);
	}

	public Drawable getDrawable(String name) {
		AtlasRegion region = atlas == null ? null : atlas.findRegion(name);
		if (region == null) {
			throw new GdxRuntimeException("No Drawable registered with name: " + name);
		}
		return new Drawable(region);
	}
}
