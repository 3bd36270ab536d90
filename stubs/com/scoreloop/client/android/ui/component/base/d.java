/*
 * Stand-in for the online-score UI's screen base (Scoreloop, under its scrambled name): an
 * Activity with a header (title, subtitle, image, caption) and a value store k() whose observed
 * values it asks for (a(ai, String)) and whose changes it passes on (a(ai, String, Object, Object)).
 */
package com.scoreloop.client.android.ui.component.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.scoreloop.client.android.core.model.Game;
import com.scoreloop.client.android.ui.framework.ai;
import com.scoreloop.client.android.ui.j;

public class d extends Activity implements ai.Observer {
	private final ai values = new ai();

	protected void a(Bundle savedInstanceState, int layoutResId) {
		super.onCreate(savedInstanceState);
		setContentView(layoutResId);
	}

	/** The game, named after the application. */
	public Game c() {
		return new Game(getApplicationInfo().loadLabel(getPackageManager()).toString());
	}

	public void a(String title) {
		((TextView) findViewById(j.sl_header_title)).setText(title);
	}

	public void c(String subtitle) {
		((TextView) findViewById(j.sl_header_subtitle)).setText(subtitle);
	}

	public void b(String caption) {
		((TextView) findViewById(j.sl_header_caption)).setText(caption);
	}

	public ImageView n() {
		return (ImageView) findViewById(j.sl_header_image);
	}

	public ai k() {
		return values;
	}

	/**
	 * Observes values given by path; the last key of each path names the value in k(), the store
	 * that the path's first keys lead to. Each is asked for at once.
	 */
	public void a(String[] paths) {
		for (String path : paths) {
			String key = path.substring(path.lastIndexOf('.') + 1);
			values.addObserver(key, this);
			a(values, key);
		}
	}

	/** An observed value changed. */
	@Override
	public void a(ai store, String key, Object oldValue, Object newValue) {
	}

	/** An observed value is wanted: a screen asks the store to refresh it. */
	public void a(ai store, String key) {
	}
}
