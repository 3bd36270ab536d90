/*
 * Runnable that shows or hides the activity's ad banner, using the view's enabled flag as its
 * state. Showing enables the view, requests an ad that also serves test ads on the emulator, and
 * adds the view to the layout at the bottom right. Hiding destroys the ad, disables the view and
 * removes it.
 */
package net.dalnozo.ninjarabbits;

import com.google.ads.AdRequest;

import android.widget.RelativeLayout;

final class AdBannerToggle
implements Runnable
{
	final NinjaRabbitsActivity activity;
	private final boolean show;
	
	AdBannerToggle(NinjaRabbitsActivity activity, boolean show)
	{
		this.activity = activity;
		this.show = show;
	}

	@Override
	public final void run()
	{
		// The enabled check means a second show while the banner is already up does nothing, so
		// the view is not added twice.
		if (this.show && !this.activity.adView.isEnabled())
		{
			this.activity.adView.setEnabled(this.show);

			AdRequest adRequest = new AdRequest();
			adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
			this.activity.adView.loadAd(adRequest);

			RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			adParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

			this.activity.layout.addView(this.activity.adView, adParams);
		}

		if ((!this.show) && (this.activity.adView.isEnabled()))
		{
			this.activity.adView.destroy();
			this.activity.adView.setEnabled(this.show);
			this.activity.layout.removeView(this.activity.adView);
		}
	}
}
