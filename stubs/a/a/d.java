/*
 * Stand-in for the tween library's timeline (a.a.d): a sequence of tweens run one after another,
 * each reading its start values when its turn comes. A tween's own delay and repeats are not used
 * inside a sequence. Only the members the project calls.
 */
package a.a;

import java.util.ArrayList;
import java.util.List;

public class d extends a_2 {
	private final List<i> tweens = new ArrayList<i>();
	/** The time of the last seek, within a forward pass. */
	private float last;

	/** A new, empty sequence. */
	public static d q() {
		return new d();
	}

	/** Appends a tween to the sequence. */
	public d a(i tween) {
		tweens.add(tween);
		return this;
	}

	/** Started? */
	public boolean j() {
		return started;
	}

	/** Starts it: the next update steps it. */
	public void r() {
		started = true;
	}

	/** Kills it: it stops where it is and counts as finished. */
	public void f() {
		finished = true;
	}

	/** Pauses it: updates do nothing until it is freed. */
	public void d() {
		paused = true;
	}

	/** Finished (ran out or killed), as k() tells. */
	public boolean l() {
		return finished;
	}

	@Override
	float length() {
		float sum = 0;
		for(i tween : tweens)
			sum += tween.length();
		return sum;
	}

	/**
	 * Seeks every tween whose span meets the time between the last seek and t, in the direction
	 * time moved, so each one ends before the next starts (or, going back, the next is back at its
	 * start before this one moves).
	 */
	@Override
	void seek(float t) {
		int count = tweens.size();
		float[] starts = new float[count];
		float sum = 0;
		for(int idx = 0; idx < count; idx++) {
			starts[idx] = sum;
			sum += tweens.get(idx).length();
		}
		float low = Math.min(last, t);
		float high = Math.max(last, t);
		for(int k = 0; k < count; k++) {
			int idx = t >= last ? k : count - 1 - k;
			i tween = tweens.get(idx);
			float len = tween.length();
			if(starts[idx] <= high && starts[idx] + len >= low)
				tween.seek(Math.min(Math.max(t - starts[idx], 0), len));
		}
		last = t;
	}

	@Override
	public void e() {
		super.e();
		for(i tween : tweens)
			tween.e();
		tweens.clear();
		last = 0;
	}
}
