/*
 * Drives IabHelper's guards through the game activity with a billing service whose purchase query
 * waits on a latch: a purchase before setup, a second setup, a purchase during the inventory
 * refresh, and use after the activity is destroyed must each throw IllegalStateException. The
 * latch keeps the refresh task holding the async lock until the test releases it, after which the
 * test polls the main looper until the inventory callback arrives.
 */
package net.dalnozo.game.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.android.vending.billing.UnpaidBillingService;

import java.util.concurrent.CountDownLatch;

import net.dalnozo.ninjarabbits.GameDriver;
import net.dalnozo.ninjarabbits.NinjaRabbitsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The billing helper refuses to be used before setup, twice over, concurrently and after disposal. */
@RunWith(RobolectricTestRunner.class)
public class IabHelperTest {
	/**
	 * Released only after the concurrent purchase has been refused; until then getPurchases blocks
	 * the worker thread.
	 */
	private final CountDownLatch queryMayFinish = new CountDownLatch(1);
	private boolean supported;
	private boolean inventoryReady;

	private final BillingCallback callback = new BillingCallback() {
		public void onSetupResult(boolean success) {
			supported = success;
		}

		public void onPurchaseResult(String productId, boolean success, String errMessage) {
		}

		public void onInventoryReady() {
			inventoryReady = true;
		}
	};

	@Test
	public void misuseIsRefused() throws Exception {
		bindHeldBillingService();
		ActivityController<NinjaRabbitsActivity> controller = Robolectric.buildActivity(NinjaRabbitsActivity.class).create();
		NinjaRabbitsActivity activity = controller.get();

		assertEquals("IAB helper is not set up. Can't perform operation: launchPurchaseFlow",
				assertThrows(IllegalStateException.class, () -> activity.purchase(callback, "pack1")).getMessage());

		activity.setupBilling(callback);
		// Setup finishes through callbacks on the main looper, so it is idled before checking the
		// result.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(supported);
		assertEquals("IAB helper is already set up.",
				assertThrows(IllegalStateException.class, () -> activity.setupBilling(callback)).getMessage());

		// The refresh takes the async lock and then blocks in getPurchases, so the purchase below
		// meets a held lock.
		activity.queryInventoryAsync(callback);
		assertEquals("Can't start async operation (launchPurchaseFlow) because another async operation (refresh inventory) is in progress.",
				assertThrows(IllegalStateException.class, () -> activity.purchase(callback, "pack1")).getMessage());
		queryMayFinish.countDown();
		// Up to 5000 one-millisecond sleeps, idling the main looper each time so the posted
		// inventory callback can run.
		for (int i = 0; i < 5000 && !inventoryReady; i++) {
			Thread.sleep(1);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(inventoryReady);

		// Destroying the activity disposes the helper, and the disposal check comes before the
		// setup check, as the message shows.
		controller.destroy();
		assertEquals("IabHelper was disposed of, so it cannot be used.",
				assertThrows(IllegalStateException.class, () -> activity.purchase(callback, "pack1")).getMessage());
		// Setup after disposal is refused as well; its message is not checked.
		assertThrows(IllegalStateException.class, () -> activity.setupBilling(callback));
	}

	/** The unpaid billing stand-in, bound for the billing intent, whose purchase query waits for the test. */
	private void bindHeldBillingService() {
		GameDriver.registerBillingService(new UnpaidBillingService() {
			@Override
			public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
				// Blocks the worker thread on the latch; an interrupt turns into an
				// IllegalStateException on that thread.
				try {
					queryMayFinish.await();
				} catch (InterruptedException e) {
					throw new IllegalStateException(e);
				}
				return super.getPurchases(apiVersion, packageName, type, continuationToken);
			}
		});
	}
}
