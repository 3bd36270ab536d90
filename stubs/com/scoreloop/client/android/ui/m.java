/*
 * Stand-in for the online-score UI's string ids (Scoreloop's R.string, under its scrambled
 * name), pointing at the app's resources.
 */
package com.scoreloop.client.android.ui;

import net.dalnozo.ninjarabbits.R;

public final class m {
	public static final int sl_news = R.string.sl_news;
}
