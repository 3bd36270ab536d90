/*
 * Stand-in for the online-score UI's layout ids (Scoreloop's R.layout), pointing at the app's
 * resources.
 */
package com.scoreloop.client.android.ui;

import net.dalnozo.ninjarabbits.R;

public final class LayoutIds {
	public static final int sl_header_default = R.layout.sl_header_default;
	public static final int sl_list_item_news = R.layout.sl_list_item_news;
}
