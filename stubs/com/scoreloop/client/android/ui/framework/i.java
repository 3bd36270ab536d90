/*
 * Stand-in for the online-score framework's list item (Scoreloop, under its scrambled name):
 * a(View) fills the item's view (inflating one when given null), g() is the item's view type and
 * h() whether the item is enabled. The icon given to the constructor is shown by nothing here.
 */
package com.scoreloop.client.android.ui.framework;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

public abstract class i {
	protected final LayoutInflater h;
	protected final Context f_2;
	protected final String i_2;

	public i(Context context, Drawable icon, String title) {
		this.f_2 = context;
		this.h = LayoutInflater.from(context);
		this.i_2 = title;
	}

	public abstract View a(View view);

	public abstract int g();

	public abstract boolean h();
}
