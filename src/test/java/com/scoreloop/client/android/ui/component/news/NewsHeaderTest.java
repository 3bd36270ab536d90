/*
 * Checks the news header under Robolectric: after setup it shows the game's name, the news
 * subtitle and the opened icon with the unread count still pending, and each count put into the
 * user values then drives the caption and icon through onValueChanged.
 */
package com.scoreloop.client.android.ui.component.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.scoreloop.client.android.ui.ViewIds;

import net.dalnozo.ninjarabbits.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The news header screen and its unread count. */
@RunWith(RobolectricTestRunner.class)
public class NewsHeaderTest {
	@Test
	public void headerShowsTheGameAndNewsAndFollowsTheUnreadCount() {
		NewsHeaderActivity screen = Robolectric.buildActivity(NewsHeaderActivity.class).setup().get();
		assertEquals("Ninja Rabbits", text(screen, ViewIds.sl_header_title));
		assertEquals("News", text(screen, ViewIds.sl_header_subtitle));
		assertEquals(R.drawable.sl_icon_news_opened, icon(screen));
		// The count has been requested but not yet stored, so the header still shows its initial
		// state.
		assertTrue(screen.getUserValues().isPending("newsNumberUnreadItems"));

		// Storing a value is enough to redraw; with 3 unread the icon switches to the closed one
		// and the request is no longer pending.
		screen.getUserValues().put("newsNumberUnreadItems", 3);
		assertEquals("3 unread", text(screen, ViewIds.sl_header_caption));
		assertEquals(R.drawable.sl_icon_news_closed, icon(screen));
		assertFalse(screen.getUserValues().isPending("newsNumberUnreadItems"));

		// A count of 0 brings back the opened icon while the caption still shows the number.
		screen.getUserValues().put("newsNumberUnreadItems", 0);
		assertEquals("0 unread", text(screen, ViewIds.sl_header_caption));
		assertEquals(R.drawable.sl_icon_news_opened, icon(screen));
	}

	private static String text(NewsHeaderActivity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Compares the resource id the drawable was created from, since Drawable does not compare by
	 * value.
	 */
	private static int icon(NewsHeaderActivity screen) {
		return shadowOf(screen.getHeaderImageView().getDrawable()).getCreatedFromResId();
	}
}
