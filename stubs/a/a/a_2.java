/*
 * Stand-in for the tween library's base of tweens (a.a.i) and timelines (a.a.d), a.a.a_2: the
 * delay, repeat, yoyo and finished state and the time steps they share. Time is in whatever unit
 * the callers pass (milliseconds in this project). Only the members the project calls.
 */
package a.a;

public abstract class a_2 {
	/** Auto-remove: true by default, so the owner of a manager drops this once it is finished. */
	public boolean e = true;

	float delay;
	boolean repeatForever, yoyo;
	boolean started, finished, paused;
	/** A yoyo's backward pass is under way. */
	boolean reversed;
	/** Time into the current pass, after the delay. */
	float passTime;

	/** The length of one pass. */
	abstract float length();

	/** Puts the target(s) in their state at time t (0..length()) of a forward pass. */
	abstract void seek(float t);

	/** Sets the delay before the first pass; the start values are read once it has run out. */
	public a_2 a(float delay) {
		this.delay = delay;
		return this;
	}

	/** Repeats forever, each pass starting again from the beginning. */
	public a_2 g() {
		repeatForever = true;
		yoyo = false;
		return this;
	}

	/** Repeats forever, every other pass running backwards (yoyo). */
	public a_2 h() {
		repeatForever = true;
		yoyo = true;
		return this;
	}

	/**
	 * Moves time on by delta. Nothing happens before the start, after the end, while paused or for
	 * a negative step (nothing here runs time backwards).
	 */
	public void c(float delta) {
		if(!started || finished || paused || delta < 0)
			return;
		if(delay > 0) {
			delay -= delta;
			if(delay > 0)
				return;
			// What is left of this step once the delay has run out.
			delta = -delay;
			delay = 0;
		}
		float len = length();
		passTime += delta;
		while(passTime >= len) {
			seek(reversed ? 0 : len);
			if(!repeatForever) {
				finished = true;
				return;
			}
			// A pass of no length repeated forever stays at its end.
			if(len <= 0)
				return;
			passTime -= len;
			if(yoyo)
				reversed = !reversed;
		}
		seek(reversed ? len - passTime : passTime);
	}

	/** Finished: ran to its end or was killed. */
	public boolean k() {
		return finished;
	}

	/** Frees it: back to a new object's state (no pooling). */
	public void e() {
		e = true;
		delay = 0;
		repeatForever = yoyo = false;
		started = finished = paused = reversed = false;
		passTime = 0;
	}
}
