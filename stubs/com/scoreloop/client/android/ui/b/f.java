/*
 * Stand-in for the online-score UI's image loader (Scoreloop, under its scrambled name). No
 * network here, so nothing is fetched: the view shows the default image.
 */
package com.scoreloop.client.android.ui.b;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class f {
	public static void a(String url, Drawable defaultImage, ImageView view) {
		view.setImageDrawable(defaultImage);
	}
}
