/*
 * Stand-in for the engine's particle emitter (libGDX ParticleEmitter): one emitter of a particle
 * effect file, with its image, duration and angle range (in degrees). Emits nothing visible.
 */
package com.badlogic.gdx.graphics.g2d;

import java.util.Map;

import com.badlogic.gdx.graphics.Texture;

public class ParticleEmitter {
	public final RangedValue angleValue = new RangedValue();
	final String name;
	final Texture image;
	final float duration;
	float x;
	float y;
	float elapsed;
	boolean running;

	ParticleEmitter(String name, Map<String, Map<String, String>> sections, Texture image) {
		this.name = name;
		this.image = image;
		Map<String, String> angle = sections.get("Angle");
		angleValue.highMin = Float.parseFloat(angle.get("highMin"));
		angleValue.highMax = Float.parseFloat(angle.get("highMax"));
		Map<String, String> duration = sections.get("Duration");
		this.duration = Float.parseFloat(duration.get("lowMin"));
	}

	ParticleEmitter(ParticleEmitter other) {
		name = other.name;
		image = other.image;
		duration = other.duration;
		angleValue.highMin = other.angleValue.highMin;
		angleValue.highMax = other.angleValue.highMax;
	}

	void update(float deltaSeconds) {
		if (running) {
			elapsed += deltaSeconds * 1000;
			running = elapsed < duration;
		}
	}

	/**
	 * Holds only highMin and highMax, while the engine's angle value also has low bounds and a
	 * scaling curve.
	 */
	public static class RangedValue {
		public float highMin;
		public float highMax;
	}
}
