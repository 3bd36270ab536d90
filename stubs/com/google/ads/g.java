/*
 * Stand-in for the ad size (AdMob AdSize, under its scrambled name): b is the standard banner.
 */
package com.google.ads;

public class g {
	public static final g b = new g();
}
