/*
 * Stand-in for the online-score UI's string ids (Scoreloop's R.string), pointing at the app's
 * resources.
 */
package com.scoreloop.client.android.ui;

import net.dalnozo.ninjarabbits.R;

public final class StringIds {
	public static final int sl_news = R.string.sl_news;
}
