/*
 * Stand-in for the engine's particle emitter (libGDX ParticleEmitter, under its scrambled name):
 * one emitter of a particle effect file, with its image, duration and angle range (field b: d is
 * the high minimum, e the high maximum, in degrees). Emits nothing visible.
 */
package com.badlogic.gdx.graphics.g2d;

import java.util.Map;

public class i {
	public final RangedValue b = new RangedValue();
	final String name;
	final com.badlogic.gdx.graphics.o image;
	final float duration;
	float x;
	float y;
	float elapsed;
	boolean running;

	i(String name, Map<String, Map<String, String>> sections, com.badlogic.gdx.graphics.o image) {
		this.name = name;
		this.image = image;
		Map<String, String> angle = sections.get("Angle");
		b.d = Float.parseFloat(angle.get("highMin"));
		b.e = Float.parseFloat(angle.get("highMax"));
		Map<String, String> duration = sections.get("Duration");
		this.duration = Float.parseFloat(duration.get("lowMin"));
	}

	i(i other) {
		name = other.name;
		image = other.image;
		duration = other.duration;
		b.d = other.b.d;
		b.e = other.b.e;
	}

	void update(float deltaSeconds) {
		if (running) {
			elapsed += deltaSeconds * 1000;
			running = elapsed < duration;
		}
	}

	public static class RangedValue {
		public float d;
		public float e;
	}
}
