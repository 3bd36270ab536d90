/*
 * Stand-in for the tween library's tween (a.a.i): moves the values of one tween type of a target
 * from those read when it starts (after its delay) to the values given, with an easing, writing
 * them back through the target's accessor on every step. Only the members the project calls.
 */
package a.a;

import java.util.HashMap;
import java.util.Map;

public class i extends a_2 {
	/**
	 * The tween type of a set tween made by a(Object): 1, the one type the sprite accessor has (the
	 * grass decals are the only targets of set tweens).
	 */
	private static final int SET_TYPE = 1;

	private static final Map<Class<?>, l> accessors = new HashMap<Class<?>, l>();

	private Object target;
	private int type;
	private float duration;
	private n easing;
	private float[] to = new float[0];
	/** The start values, null until read. */
	private float[] from;
	private l accessor;

	/** Registers the accessor for targets of exactly this class. */
	public static void a(Class<?> cls, l accessor) {
		accessors.put(cls, accessor);
	}

	/**
	 * Called once after the accessors are registered. This stand-in keeps no pools and needs no
	 * setup, so it does nothing.
	 */
	public static void q() {
	}

	/** A tween of the given type to values set with a(float, float), over duration. */
	public static i a(Object target, int type, float duration) {
		i tween = new i();
		tween.target = target;
		tween.type = type;
		tween.duration = duration;
		return tween;
	}

	/** A set tween (no duration): writes the values set with a(float, float) at its start. */
	public static i a(Object target) {
		return a(target, SET_TYPE, 0);
	}

	/** The target values. */
	public i a(float x, float y) {
		to = new float[] {x, y};
		return this;
	}

	/** The easing (linear if none is set). */
	public i a(n easing) {
		this.easing = easing;
		return this;
	}

	/** Starts it into the manager's list. */
	public i a(p manager) {
		manager.a.add(this);
		started = true;
		return this;
	}

	@Override
	float length() {
		return duration;
	}

	@Override
	void seek(float t) {
		if(accessor == null) {
			// An object that is an accessor is its own.
			accessor = target instanceof l ? (l)target : accessors.get(target.getClass());
			if(accessor == null)
				throw new IllegalStateException("No tween accessor for " + target.getClass().getName());
		}
		if(from == null) {
			from = new float[to.length];
			// A set tween only writes, so it reads nothing.
			if(duration > 0)
				accessor.a(target, type, from);
		}
		float progress = duration > 0 ? Math.min(Math.max(t / duration, 0), 1) : 1;
		float eased = easing == null ? progress : easing.compute(progress);
		float[] values = new float[to.length];
		for(int idx = 0; idx < to.length; idx++)
			values[idx] = from[idx] + (to[idx] - from[idx]) * eased;
		accessor.b(target, type, values);
	}

	@Override
	public void e() {
		super.e();
		target = null;
		type = 0;
		duration = 0;
		easing = null;
		to = new float[0];
		from = null;
		accessor = null;
	}
}
