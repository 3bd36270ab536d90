/*
 * Stand-in for the tween library's easing equations that PhysicsObject picks for rabbit paths
 * (a.a.o): a_3 linear (looping paths), d quadratic in-out (paths that go back and forth).
 */
package a.a;

public class o {
	/** Linear: constant speed. */
	public static final n a_3 = t -> t;

	/** Quadratic in-out: speeds up over the first half and slows down over the second. */
	public static final n d = t -> t < 0.5F ? 2 * t * t : 1 - 2 * (1 - t) * (1 - t);
}
