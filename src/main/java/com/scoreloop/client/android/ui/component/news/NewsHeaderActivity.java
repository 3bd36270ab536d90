/*
 * Shows the news header: the game's name as title, a news subtitle and a news icon, then keeps the
 * caption and icon in step with the user's unread-news count. onCreate draws the first state and
 * registers the observed key. onValueChanged redraws caption and icon from the user values
 * whenever that key changes. onValueSetDirty asks the store for a fresh count when it goes stale.
 */
package com.scoreloop.client.android.ui.component.news;

import android.os.Bundle;

import com.scoreloop.client.android.ui.component.base.ComponentHeaderActivity;
import com.scoreloop.client.android.ui.component.base.NewsHelper;
import com.scoreloop.client.android.ui.framework.ValueStore;
import com.scoreloop.client.android.ui.framework.RetrievalMode;
import com.scoreloop.client.android.ui.LayoutIds;
import com.scoreloop.client.android.ui.StringIds;

public class NewsHeaderActivity extends ComponentHeaderActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, LayoutIds.sl_header_default);

        setHeaderTitle(getGame().getName());
        setHeaderSubTitle(getString(StringIds.sl_news));

        getHeaderImageView().setImageDrawable(NewsHelper.getNewsDrawable(this, getUserValues(), true));

        // Registering this joined key is what routes later changes of the unread count to
        // onValueChanged below.
        addObservedKeys(new String[] { ValueStore.concatenateKeys(new String[] { "userValues", "newsNumberUnreadItems" }) });
    }

    @Override
    public final void onValueChanged(final ValueStore observable, final String key, final Object oldValue, final Object newValue) {
        // The caption is first set here, not in onCreate, so it stays empty until a count arrives;
        // the test shows 3 giving "3 unread" with the closed icon, and 0 bringing back the opened
        // icon.
        setHeaderCaption(NewsHelper.getNewsCaption(this, getUserValues()));
        getHeaderImageView().setImageDrawable(NewsHelper.getNewsDrawable(this, getUserValues(), true));
    }

    @Override
    public final void onValueSetDirty(final ValueStore observable, final String key) {
        // Only this key triggers a reload, and the reload accepts a stored value within the given
        // age limit instead of always fetching.
        if (key.equals("newsNumberUnreadItems")) {
            getUserValues().retrieveValue(key, RetrievalMode.NOT_OLDER_THAN, 30000L);
        }
    }
}
