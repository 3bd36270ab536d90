/*
 * Stand-in for the engine's particle effect (libGDX ParticleEffect): load(file, imagesDir) reads the
 * engine's particle editor text format (emitters, each a name line and "- Section -" blocks of
 * "key: value" lines, "- Image Path -" followed by the image file). Draws nothing.
 */
package com.badlogic.gdx.graphics.g2d;

import java.util.HashMap;
import java.util.Map;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;

public class ParticleEffect {
	private final Array<ParticleEmitter> emitters = new Array<ParticleEmitter>();

	public ParticleEffect() {
	}

	public ParticleEffect(ParticleEffect other) {
		for (ParticleEmitter emitter : other.emitters) {
			emitters.add(new ParticleEmitter(emitter));
		}
	}

	public void load(FileHandle effectFile, FileHandle imagesDir) {
		String name = null;
		String section = null;
		Map<String, Map<String, String>> sections = new HashMap<String, Map<String, String>>();
		for (String raw : (effectFile.readString() + "\n").split("\r?\n", -1)) {
			String line = raw.trim();
			if (line.isEmpty()) {
				if (name != null) {
					// The image line is used whole as a path under imagesDir, while the engine
					// keeps only its file name and drops any folders.
					String image = sections.get("Image Path").get("");
					emitters.add(new ParticleEmitter(name, sections, new Texture(imagesDir.child(image))));
				}
				name = null;
				sections = new HashMap<String, Map<String, String>>();
			} else if (name == null) {
				name = line;
			} else if (line.startsWith("- ") && line.endsWith("-")) {
				section = line.substring(2, line.length() - 1).trim();
				sections.put(section, new HashMap<String, String>());
			} else if (line.contains(": ") && !section.equals("Image Path")) {
				sections.get(section).put(line.substring(0, line.indexOf(':')), line.substring(line.indexOf(':') + 1).trim());
			} else {
				sections.get(section).put("", line);
			}
		}
	}

	public void setPosition(float x, float y) {
		for (ParticleEmitter emitter : emitters) {
			emitter.x = x;
			emitter.y = y;
		}
	}

	public void start() {
		for (ParticleEmitter emitter : emitters) {
			emitter.elapsed = 0;
			emitter.running = true;
		}
	}

	public void reset() {
		start();
	}

	/**
	 * Only advances each emitter's timer and spawns or moves no particles, unlike the engine.
	 */
	public void update(float deltaSeconds) {
		for (ParticleEmitter emitter : emitters) {
			emitter.update(deltaSeconds);
		}
	}

	public Array<ParticleEmitter> getEmitters() {
		return emitters;
	}

	public void draw(SpriteBatch batch) {
		batch.checkDrawing();
	}
}
