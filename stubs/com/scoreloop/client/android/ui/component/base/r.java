/*
 * Stand-in for the online-score UI's news helpers (Scoreloop, under its scrambled name): the
 * news icon and caption for the unread count held in a value store as "newsNumberUnreadItems".
 * There is one icon size here, so the flag is not read.
 */
package com.scoreloop.client.android.ui.component.base;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.scoreloop.client.android.ui.framework.ai;
import com.scoreloop.client.android.ui.i;

public class r {
	/** The closed icon while news is unread, else the opened one. */
	public static Drawable b(Context context, ai values, boolean header) {
		return context.getDrawable(unread(values) > 0 ? i.sl_icon_news_closed : i.sl_icon_news_opened);
	}

	public static String e(Context context, ai values) {
		return unread(values) + " unread";
	}

	private static int unread(ai values) {
		Object count = values.get("newsNumberUnreadItems");
		return count instanceof Number ? ((Number) count).intValue() : 0;
	}
}
