/*
 * Stand-in for the ad banner view (AdMob AdView, under its scrambled name): a plain view that
 * takes an ad request and can be destroyed. No network here: nothing is fetched or drawn.
 */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class h extends View {
	private d_2 request;

	public h(Activity activity, g size, String adUnitId) {
		super(activity);
	}

	/** Loads an ad for the request: here the request is only kept. */
	public void a(d_2 request) {
		this.request = request;
	}

	/** Destroys the banner: the request is dropped. */
	public void a() {
		request = null;
	}
}
