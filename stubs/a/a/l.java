/*
 * Stand-in for the tween library's accessor interface (a.a.l): how a tween reads and writes the
 * values of one kind of target. Only the members the project calls.
 */
package a.a;

public interface l {
	/** Reads the values of the given tween type into returnValues; returns how many it filled. */
	int a(Object target, int tweenType, float[] returnValues);

	/** Writes the values of the given tween type to the target. */
	void b(Object target, int tweenType, float[] newValues);
}
