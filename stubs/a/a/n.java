/*
 * Stand-in for the tween library's easing equation type (a.a.n). Only what the project needs.
 */
package a.a;

public interface n {
	/** Maps the progress t (0..1) of a pass to the eased progress (0 at 0, 1 at 1). */
	float compute(float t);
}
