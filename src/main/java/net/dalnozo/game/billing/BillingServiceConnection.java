/*
 * Completes billing setup once the platform binds the billing service: it stores the service
 * interface on the helper, checks in-app billing support for API version 3, records whether
 * subscriptions are supported, marks setup done and reports one result to the setup listener, or
 * none if the helper was already disposed. On disconnect it clears the helper's service reference.
 */
package net.dalnozo.game.billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

final class BillingServiceConnection implements ServiceConnection {
	private final IabHelper						helper;
	private final OnIabSetupFinishedListener	listener;

	BillingServiceConnection(IabHelper helper, OnIabSetupFinishedListener listener) {
		this.helper = helper;
		this.listener = listener;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder binder) {
		// A helper disposed before the bind completed gets no callback at all.
		if (helper.disposed) {
			return;
		}
		helper.logDebug("Billing service connected.");
		helper.service = IInAppBillingService.Stub.asInterface(binder);
		if (helper.service == null) {
			listener.onIabSetupFinished(new IabResult(3, "Billing service unavailable on device."));
			return;
		}
		String packageName = helper.context.getPackageName();
		try {
			int response = helper.service.isBillingSupported(3, packageName, "inapp");
			if (response != 0) {
				helper.subscriptionsSupported = false;
				listener.onIabSetupFinished(new IabResult(response, "Error checking for billing v3 support."));
				return;
			}
			// Subscription support is only recorded as a flag; a non-zero answer here does not
			// fail setup.
			helper.subscriptionsSupported = helper.service.isBillingSupported(3, packageName, "subs") == 0;
			// setupDone is set only after both checks succeed, so checkSetupDone keeps refusing
			// work on every failure path above.
			helper.setupDone = true;
		} catch (RemoteException e) {
			e.printStackTrace();
			listener.onIabSetupFinished(new IabResult(-1001, "RemoteException while setting up in-app billing."));
			return;
		}
		listener.onIabSetupFinished(new IabResult(0, "Setup successful."));
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		helper.logDebug("Billing service disconnected.");
		helper.service = null;
	}
}
