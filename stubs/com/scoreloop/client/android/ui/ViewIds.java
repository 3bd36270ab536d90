/*
 * Stand-in for the online-score UI's view ids (Scoreloop's R.id), pointing at the app's resources.
 */
package com.scoreloop.client.android.ui;

import net.dalnozo.ninjarabbits.R;

public final class ViewIds {
	public static final int sl_header_title = R.id.sl_header_title;
	public static final int sl_header_subtitle = R.id.sl_header_subtitle;
	public static final int sl_header_image = R.id.sl_header_image;
	public static final int sl_header_caption = R.id.sl_header_caption;
	public static final int sl_list_item_news_icon = R.id.sl_list_item_news_icon;
	public static final int sl_list_item_news_title = R.id.sl_list_item_news_title;
	public static final int sl_list_item_news_description = R.id.sl_list_item_news_description;
	public static final int sl_list_item_news_accessory = R.id.sl_list_item_news_accessory;
}
