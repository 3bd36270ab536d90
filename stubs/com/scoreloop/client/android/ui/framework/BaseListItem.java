/*
 * Stand-in for the online-score framework's list item (Scoreloop): getView(view) fills the item's
 * view (inflating one when given null). The icon given to the constructor is shown by nothing here.
 */
package com.scoreloop.client.android.ui.framework;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

public abstract class BaseListItem {
	protected final LayoutInflater layoutInflater;
	protected final Context context;
	protected final String title;

	public BaseListItem(Context context, Drawable icon, String title) {
		this.context = context;
		this.layoutInflater = LayoutInflater.from(context);
		this.title = title;
	}

	public abstract View getView(View view);

	public abstract int getType();

	public abstract boolean isEnabled();
}
