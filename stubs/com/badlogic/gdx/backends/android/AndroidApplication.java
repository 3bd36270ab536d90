/*
 * Stand-in for the engine's Android backend (libGDX AndroidApplication): a plain Activity that
 * hosts the game's view. SKELETON: being written.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.view.View;

import com.badlogic.gdx.c_2;

public class AndroidApplication extends Activity {
	public View initializeForView(c_2 listener, boolean useGL2) {
		return new View(this);
	}
}
