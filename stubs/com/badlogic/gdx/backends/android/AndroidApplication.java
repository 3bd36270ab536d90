/*
 * Stand-in for the engine's Android backend (libGDX AndroidApplication): a plain Activity that
 * hosts the game. initializeForView sets the engine's globals (Gdx) to
 * work on this activity and returns the game's view; frames run from the main looper, the first
 * calling the listener's create (after onCreate has finished; an exception from it is not
 * swallowed), the others its render. The view's touches and keys reach the input state and the
 * input processor at the start of the next frame. Pause, resume and destroy reach the listener.
 * Internal files are the app's assets, preferences are SharedPreferences, exit finishes the
 * activity. Nothing is rendered: there is no GL context.
 */
package com.badlogic.gdx.backends.android;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class AndroidApplication extends Activity {
	private static final int FRAME_MILLIS = 16;

	/** The game the frames drive. */
	public ApplicationListener listener;
	private View view;
	/**
	 * Frames run on the main thread through this handler, while the engine runs create and render
	 * on its GL rendering thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean created;
	private boolean running;
	private long lastFrame;
	private float deltaTime;
	private int logLevel = 2;

	private final List<int[]> events = new ArrayList<int[]>();
	private final Set<Integer> keys = new HashSet<Integer>();
	private InputProcessor processor;
	private boolean touched;
	private boolean justTouched;
	private int touchX;
	private int touchY;
	private boolean catchBack;

	private final GL10 gl = new GL10() {
		public void glClearColor(float red, float green, float blue, float alpha) {
		}

		public void glClear(int mask) {
		}

		public void glColor4f(float red, float green, float blue, float alpha) {
		}

		public void glEnable(int cap) {
		}

		public void glBlendFunc(int sfactor, int dfactor) {
		}
	};

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			if (!running) {
				return;
			}
			// The next frame is posted first, so an exception from this one does not stop the loop.
			handler.postDelayed(this, FRAME_MILLIS);
			long now = SystemClock.uptimeMillis();
			deltaTime = (now - lastFrame) / 1000f;
			lastFrame = now;
			processEvents();
			SpriteBatch.shown.clear();
			if (!created) {
				created = true;
				listener.create();
			} else {
				listener.render();
			}
		}
	};

	public View initializeForView(ApplicationListener listener, boolean useGL2) {
		this.listener = listener;
		Engine engine = new Engine();
		Gdx.app = engine;
		Gdx.graphics = engine;
		Gdx.input = engine;
		Gdx.files = engine;
		Gdx.gl = Gdx.gl10 = gl;
		view = new View(this) {
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				int action = event.getActionMasked();
				int type = action == MotionEvent.ACTION_DOWN ? 0 : action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ? 1 : 2;
				events.add(new int[] { type, (int) event.getX(), (int) event.getY() });
				return true;
			}
		};
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		running = true;
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, FRAME_MILLIS);
		return view;
	}

	private void processEvents() {
		justTouched = false;
		for (int[] event : new ArrayList<int[]>(events)) {
			if (event[0] == 3 || event[0] == 4) {
				if (event[0] == 3) {
					keys.add(event[1]);
				} else {
					keys.remove(event[1]);
				}
				continue;
			}
			touchX = event[1];
			touchY = event[2];
			if (event[0] == 0) {
				touched = true;
				justTouched = true;
				if (processor != null) {
					processor.touchDown(touchX, touchY, 0, 0);
				}
			} else if (event[0] == 1) {
				touched = false;
				if (processor != null) {
					processor.touchUp(touchX, touchY, 0, 0);
				}
			}
		}
		events.clear();
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		int code = event.getKeyCode() == KeyEvent.KEYCODE_ESCAPE ? Input.Keys.ESCAPE : event.getKeyCode();
		if (event.getAction() == KeyEvent.ACTION_DOWN || event.getAction() == KeyEvent.ACTION_UP) {
			events.add(new int[] { event.getAction() == KeyEvent.ACTION_DOWN ? 3 : 4, code });
		}
		if (code == Input.Keys.BACK && catchBack) {
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (created) {
			listener.pause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (created) {
			listener.resume();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		running = false;
		handler.removeCallbacks(frame);
		if (created) {
			listener.dispose();
		}
	}

	/**
	 * The engine's application, graphics, input and files on this activity (kept apart from the
	 * activity, whose own methods may share their names).
	 */
	private final class Engine implements Application, Graphics, Input, Files {
		// Application

		@Override
		public Graphics getGraphics() {
			return this;
		}

		@Override
		public void setLogLevel(int level) {
			logLevel = level;
		}

		@Override
		public void debug(String tag, String message) {
			if (logLevel >= 3) {
				Log.d(tag, message);
			}
		}

		@Override
		public Preferences getPreferences(String name) {
			final SharedPreferences shared = getSharedPreferences(name, Context.MODE_PRIVATE);
			return new Preferences() {
				private SharedPreferences.Editor editor;

				private SharedPreferences.Editor edit() {
					if (editor == null) {
						editor = shared.edit();
					}
					return editor;
				}

				public boolean getBoolean(String key, boolean defaultValue) {
					return shared.getBoolean(key, defaultValue);
				}

				public int getInteger(String key, int defaultValue) {
					return shared.getInt(key, defaultValue);
				}

				public void putBoolean(String key, boolean value) {
					edit().putBoolean(key, value);
				}

				public void putInteger(String key, int value) {
					edit().putInt(key, value);
				}

				public void flush() {
					if (editor != null) {
						editor.commit();
						editor = null;
					}
				}
			};
		}

		@Override
		public void exit() {
			AndroidApplication.this.finish();
		}

		// Graphics

		@Override
		public int getWidth() {
			return view != null && view.getWidth() > 0 ? view.getWidth() : getResources().getDisplayMetrics().widthPixels;
		}

		@Override
		public int getHeight() {
			return view != null && view.getHeight() > 0 ? view.getHeight() : getResources().getDisplayMetrics().heightPixels;
		}

		@Override
		public float getDeltaTime() {
			return deltaTime;
		}

		@Override
		public GL10 getGL10() {
			return gl;
		}

		// Input

		@Override
		public boolean isKeyPressed(int key) {
			return keys.contains(key);
		}

		@Override
		public boolean justTouched() {
			return justTouched;
		}

		@Override
		public boolean isTouched() {
			return touched;
		}

		@Override
		public int getX() {
			return touchX;
		}

		@Override
		public int getY() {
			return touchY;
		}

		@Override
		public void setInputProcessor(InputProcessor processor) {
			AndroidApplication.this.processor = processor;
		}

		@Override
		public void setCatchBackKey(boolean catchBack) {
			AndroidApplication.this.catchBack = catchBack;
		}

		/**
		 * Does nothing here, while the engine's Android backend vibrates the device for the given
		 * time.
		 */
		@Override
		public void vibrate(int milliseconds) {
		}

		// Files

		@Override
		public FileHandle internal(String path) {
			return new FileHandle(getAssets(), path);
		}
	}
}
