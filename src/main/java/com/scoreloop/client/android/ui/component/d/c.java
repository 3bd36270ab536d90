package com.scoreloop.client.android.ui.component.d;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scoreloop.client.android.core.addon.RSSItem;
import com.scoreloop.client.android.ui.b.f;
import com.scoreloop.client.android.ui.framework.i;
import com.scoreloop.client.android.ui.j;
import com.scoreloop.client.android.ui.k;

import java.text.DateFormat;
import java.util.Date;

public final class c extends i {

    final RSSItem a;

    public c(final Context ctx, final RSSItem item) {
        super(ctx, null, item.getTitle());
        this.a = item;
    }

    @Override
    public View a(View view) {

        if (view == null) {
            view = h.inflate(k.sl_list_item_news, null);
        }

        final ImageView icon = (ImageView) view.findViewById(j.sl_list_item_news_icon);

        final int defaultIconResId = a.hasPersistentReadFlag() ? com.scoreloop.client.android.ui.i.sl_icon_news_opened
                : com.scoreloop.client.android.ui.i.sl_icon_news_closed;
        icon.setImageResource(defaultIconResId);

        final String iconUrlString = a.getImageUrlString();

        if (null != iconUrlString) {
            f.a(iconUrlString, f_2.getResources().getDrawable(defaultIconResId), icon);
        }

        final TextView title = (TextView) view.findViewById(j.sl_list_item_news_title);

        title.setText(i_2);

        final TextView description = (TextView) view.findViewById(j.sl_list_item_news_description);

        final StringBuilder desc = new StringBuilder();
        final Date date = a.getPubDate();
        if (null != date) {
            desc.append(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date));
            desc.append("\n");
        }

        desc.append(a.getDescription());
        description.setText(desc.toString());

        final View accessoryView = view.findViewById(j.sl_list_item_news_accessory);
        accessoryView.setVisibility(this.h() ? View.VISIBLE : View.INVISIBLE);

        return view;
    }

    @Override
    public int g() {
        return 15;
    }

    @Override
    public boolean h() {
        return a.getLinkUrlString() != null;
    }

}
