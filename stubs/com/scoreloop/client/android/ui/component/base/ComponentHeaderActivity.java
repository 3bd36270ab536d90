/*
 * Stand-in for the online-score UI's screen base (Scoreloop): an Activity with a header (title,
 * subtitle, image, caption) and a value store whose observed values it asks for
 * (onValueSetDirty) and whose changes it passes on (onValueChanged).
 */
package com.scoreloop.client.android.ui.component.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.scoreloop.client.android.core.model.Game;
import com.scoreloop.client.android.ui.framework.ValueStore;
import com.scoreloop.client.android.ui.ViewIds;

public class ComponentHeaderActivity extends Activity implements ValueStore.Observer {
	private final ValueStore values = new ValueStore();

	protected void onCreate(Bundle savedInstanceState, int layoutResId) {
		super.onCreate(savedInstanceState);
		setContentView(layoutResId);
	}

	/** The game, named after the application. */
	public Game getGame() {
		return new Game(getApplicationInfo().loadLabel(getPackageManager()).toString());
	}

	public void setHeaderTitle(String title) {
		((TextView) findViewById(ViewIds.sl_header_title)).setText(title);
	}

	public void setHeaderSubTitle(String subtitle) {
		((TextView) findViewById(ViewIds.sl_header_subtitle)).setText(subtitle);
	}

	public void setHeaderCaption(String caption) {
		((TextView) findViewById(ViewIds.sl_header_caption)).setText(caption);
	}

	public ImageView getHeaderImageView() {
		return (ImageView) findViewById(ViewIds.sl_header_image);
	}

	public ValueStore getUserValues() {
		return values;
	}

	/**
	 * Observes values given by path; the last key of each path names the value in getUserValues(),
	 * the store that the path's first keys lead to. Each is asked for at once.
	 */
	public void addObservedKeys(String[] paths) {
		for (String path : paths) {
			String key = path.substring(path.lastIndexOf('.') + 1);
			values.addObserver(key, this);
			onValueSetDirty(values, key);
		}
	}

	/** An observed value changed. */
	@Override
	public void onValueChanged(ValueStore store, String key, Object oldValue, Object newValue) {
	}

	/** An observed value is wanted: a screen asks the store to refresh it. */
	public void onValueSetDirty(ValueStore store, String key) {
	}
}
