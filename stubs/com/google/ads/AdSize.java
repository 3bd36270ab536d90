/*
 * Stand-in for the ad size (AdMob AdSize).
 */
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
