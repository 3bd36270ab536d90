/*
 * Checks both branches of NewsListItem.getView with two items drawn into one view: a linked, read
 * item with a date, then a plain, unread item with no date or link but an image URL, reusing the
 * first view to show every field is overwritten.
 */
package com.scoreloop.client.android.ui.component.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scoreloop.client.android.core.addon.RSSItem;
import com.scoreloop.client.android.ui.ViewIds;

import java.text.DateFormat;
import java.util.Date;

import net.dalnozo.ninjarabbits.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A news list item. */
@RunWith(RobolectricTestRunner.class)
public class NewsItemTest {
	@Test
	public void itemShowsTitleDateDescriptionReadIconAndAccessoryOnlyWithALink() {
		Date date = new Date(1300000000000L);
		// As the assertions read them, the arguments give title, description, date, link, image
		// URL and the read flag; the link makes the row enabled.
		NewsListItem linked = new NewsListItem(RuntimeEnvironment.getApplication(),
				new RSSItem("New levels", "Two packs out", date, "http://example.com/news", null, true));
		View view = linked.getView(null);
		assertEquals("New levels", text(view, ViewIds.sl_list_item_news_title));
		// The expected text is built with the same format the item uses, so it holds in any locale
		// and time zone.
		assertEquals(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date) + "\nTwo packs out",
				text(view, ViewIds.sl_list_item_news_description));
		assertEquals(R.drawable.sl_icon_news_opened, icon(view));
		assertEquals(View.VISIBLE, view.findViewById(ViewIds.sl_list_item_news_accessory).getVisibility());
		assertTrue(linked.isEnabled());

		NewsListItem plain = new NewsListItem(RuntimeEnvironment.getApplication(),
				new RSSItem("Update", "Bug fixes", null, null, "http://example.com/icon.png", false));
		// Passing the old view must return that same view, so the lines below check the refill of
		// a recycled row.
		assertSame(view, plain.getView(view));
		assertEquals("Update", text(view, ViewIds.sl_list_item_news_title));
		assertEquals("Bug fixes", text(view, ViewIds.sl_list_item_news_description));
		assertEquals(R.drawable.sl_icon_news_closed, icon(view));
		// Without a link the accessory is hidden and the item reports itself disabled.
		assertEquals(View.INVISIBLE, view.findViewById(ViewIds.sl_list_item_news_accessory).getVisibility());
		assertFalse(plain.isEnabled());
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private static int icon(View view) {
		return shadowOf(((ImageView) view.findViewById(ViewIds.sl_list_item_news_icon)).getDrawable()).getCreatedFromResId();
	}
}
