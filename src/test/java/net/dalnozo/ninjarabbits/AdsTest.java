/*
 * Checks the banner across a level: on the title screen the ad view is enabled and attached to the
 * activity layout; inside a level it is disabled and detached and the decor view's system UI
 * visibility becomes 1; after backing out to the title it is enabled and attached again.
 */
package net.dalnozo.ninjarabbits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The banner on the title screen, gone with the system UI in a level. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
	@Test
	public void titleShowsTheBannerAndALevelHidesItWithTheSystemUi() throws Exception {
		GameDriver driver = GameDriver.start();
		GameDriver.registerBillingStandIn();
		NinjaRabbitsActivity activity = driver.until("Play >").activity;
		assertTrue(activity.adView.isEnabled());
		assertSame(activity.layout, activity.adView.getParent());

		driver.tap("Play >").tap(" Forest (0/2)").tap(" First steps (n/a)").until(" 0:000");
		assertFalse(activity.adView.isEnabled());
		assertNull(activity.adView.getParent());
		assertEquals(1, activity.getWindow().getDecorView().getSystemUiVisibility());

		driver.frames(120).key(KeyEvent.KEYCODE_BACK).tap("< Exit level").until("Play >");
		assertTrue(activity.adView.isEnabled());
		assertSame(activity.layout, activity.adView.getParent());
	}
}
