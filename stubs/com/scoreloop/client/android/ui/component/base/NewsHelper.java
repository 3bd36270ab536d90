/*
 * Stand-in for the online-score UI's news helpers (Scoreloop): the news icon and caption for the
 * unread count held in a value store as "newsNumberUnreadItems". There is one icon size here, so
 * the flag is not read.
 */
package com.scoreloop.client.android.ui.component.base;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.scoreloop.client.android.ui.framework.ValueStore;
import com.scoreloop.client.android.ui.DrawableIds;

public class NewsHelper {
	/** The closed icon while news is unread, else the opened one. */
	public static Drawable getNewsDrawable(Context context, ValueStore values, boolean header) {
		return context.getDrawable(unread(values) > 0 ? DrawableIds.sl_icon_news_closed : DrawableIds.sl_icon_news_opened);
	}

	public static String getNewsCaption(Context context, ValueStore values) {
		return unread(values) + " unread";
	}

	private static int unread(ValueStore values) {
		Object count = values.get("newsNumberUnreadItems");
		return count instanceof Number ? ((Number) count).intValue() : 0;
	}
}
