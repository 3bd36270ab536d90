/*
 * Stand-in for the tween library's tween manager (a.a.p): the list that tweens are started into.
 * BaseLevelScreen walks the list itself (removes finished ones, updates the rest unless paused).
 */
package a.a;

import java.util.ArrayList;
import java.util.List;

public class p {
	/** The tweens and timelines started into this manager, in the order they were added. */
	public List<a_2> a = new ArrayList<a_2>();

	/** Paused: the list is not updated while set. */
	public boolean b;
}
