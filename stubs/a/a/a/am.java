/*
 * Stand-in for the tween library's sine easing (a.a.a.am): c is sine in-out, the grass decals' sway.
 */
package a.a.a;

import a.a.n;

public class am {
	/** Sine in-out: half a cosine wave from 0 to 1. */
	public static final n c = t -> (float)(0.5 - 0.5 * Math.cos(Math.PI * t));
}
