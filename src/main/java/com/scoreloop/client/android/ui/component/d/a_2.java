package com.scoreloop.client.android.ui.component.d;

import android.os.Bundle;

import com.scoreloop.client.android.ui.component.base.d;
import com.scoreloop.client.android.ui.component.base.r;
import com.scoreloop.client.android.ui.framework.ai;
import com.scoreloop.client.android.ui.framework.an;
import com.scoreloop.client.android.ui.k;
import com.scoreloop.client.android.ui.m;

public class a_2 extends d {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.a(savedInstanceState, k.sl_header_default);

        a(c().getName());
        c(getString(m.sl_news));

        n().setImageDrawable(r.b(this, k(), true));

        a(new String[] { ai.a(new String[] { "userValues", "newsNumberUnreadItems" }) });
    }

    @Override
    public final void a(final ai observable, final String state, final Object oldValue, final Object newValue) {
        b(r.e(this, k()));
        n().setImageDrawable(r.b(this, k(), true));
    }

    @Override
    public final void a(final ai observable, final String value) {
        if (value.equals("newsNumberUnreadItems")) {
            k().a(value, an.NOT_OLDER_THAN, 30000L);
        }
    }
}
