/*
 * Stand-in for the ad banner view (AdMob AdView): a plain view that takes an ad request and can be
 * destroyed. No network here: nothing is fetched or drawn.
 */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	private AdRequest request;

	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
	}

	/** Loads an ad for the request: here the request is only kept. */
	public void loadAd(AdRequest request) {
		this.request = request;
	}

	/** Destroys the banner: the request is dropped. */
	public void destroy() {
		request = null;
	}
}
