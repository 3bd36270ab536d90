/*
 * Builds one row of the news list from an RSS item: a read or unread icon, which a downloaded
 * image may replace, the title, the publish time followed by the description, and an accessory
 * shown only for items with a link. getView reuses a passed view or inflates the row layout, and
 * isEnabled ties both the accessory and the row's enablement to the link.
 */
package com.scoreloop.client.android.ui.component.news;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scoreloop.client.android.core.addon.RSSItem;
import com.scoreloop.client.android.ui.DrawableIds;
import com.scoreloop.client.android.ui.util.ImageDownloader;
import com.scoreloop.client.android.ui.framework.BaseListItem;
import com.scoreloop.client.android.ui.ViewIds;
import com.scoreloop.client.android.ui.LayoutIds;

import java.text.DateFormat;
import java.util.Date;

public final class NewsListItem extends BaseListItem {

    final RSSItem item;

    public NewsListItem(final Context ctx, final RSSItem item) {
        // The title goes to the base class, and getView reads it back through this.title.
        super(ctx, null, item.getTitle());
        this.item = item;
    }

    @Override
    public View getView(View view) {

        // A recycled row is refilled in place; every field below is set on each call, so nothing
        // from the previous item survives, as the test checks by reusing one view.
        if (view == null) {
            view = layoutInflater.inflate(LayoutIds.sl_list_item_news, null);
        }

        final ImageView icon = (ImageView) view.findViewById(ViewIds.sl_list_item_news_icon);

        // The drawable chosen here is both the icon shown at once and the placeholder handed to
        // the downloader.
        final int defaultIconResId = item.hasPersistentReadFlag() ? DrawableIds.sl_icon_news_opened
                : DrawableIds.sl_icon_news_closed;
        icon.setImageResource(defaultIconResId);

        final String iconUrlString = item.getImageUrlString();

        // With no image URL the read-state icon stays.
        if (null != iconUrlString) {
            ImageDownloader.downloadImage(iconUrlString, context.getResources().getDrawable(defaultIconResId), icon);
        }

        final TextView titleView = (TextView) view.findViewById(ViewIds.sl_list_item_news_title);

        titleView.setText(this.title);

        final TextView description = (TextView) view.findViewById(ViewIds.sl_list_item_news_description);

        final StringBuilder desc = new StringBuilder();
        final Date date = item.getPubDate();
        // A null date leaves just the description, e.g. "Bug fixes" in the test; otherwise the
        // medium date, short time and a newline come first.
        if (null != date) {
            desc.append(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date));
            desc.append("\n");
        }

        desc.append(item.getDescription());
        description.setText(desc.toString());

        final View accessoryView = view.findViewById(ViewIds.sl_list_item_news_accessory);
        // INVISIBLE rather than GONE, so the accessory still takes its space and rows keep the
        // same layout.
        accessoryView.setVisibility(this.isEnabled() ? View.VISIBLE : View.INVISIBLE);

        return view;
    }

    @Override
    public int getType() {
        return 15;
    }

    @Override
    public boolean isEnabled() {
        return item.getLinkUrlString() != null;
    }

}
