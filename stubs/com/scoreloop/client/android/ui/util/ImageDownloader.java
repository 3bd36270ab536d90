/*
 * Stand-in for the online-score UI's image loader (Scoreloop). No network here, so nothing is
 * fetched: the view shows the default image.
 */
package com.scoreloop.client.android.ui.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageDownloader {
	public static void downloadImage(String url, Drawable defaultImage, ImageView view) {
		view.setImageDrawable(defaultImage);
	}
}
