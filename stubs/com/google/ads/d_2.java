/*
 * Stand-in for the ad request (AdMob AdRequest, under its scrambled name): b names the emulator
 * as a test device, a(String) adds a test device.
 */
package com.google.ads;

import java.util.HashSet;
import java.util.Set;

public class d_2 {
	public static final String b = "TEST_EMULATOR";

	private final Set<String> testDevices = new HashSet<String>();

	public void a(String device) {
		testDevices.add(device);
	}
}
