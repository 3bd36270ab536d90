/*
 * Stand-in for the online-score UI's drawable ids (Scoreloop's R.drawable), pointing at the app's
 * resources.
 */
package com.scoreloop.client.android.ui;

import net.dalnozo.ninjarabbits.R;

public final class DrawableIds {
	public static final int sl_icon_news_opened = R.drawable.sl_icon_news_opened;
	public static final int sl_icon_news_closed = R.drawable.sl_icon_news_closed;
}
