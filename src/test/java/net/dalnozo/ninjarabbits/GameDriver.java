/*
 * Plays the game in Robolectric for the tests: starts NinjaRabbitsActivity, keeps the error its
 * setup throws, and reaches the GameScreen through the activity. frames advances the main looper
 * in 16 ms steps, which is how every frame of the game runs. until, tap, touch, drag and key build
 * on frames and read what SpriteBatch.shown recorded for the last frame. The catalog must be built
 * before any level or menu that reads it, which start does and startWithoutCatalog skips. The
 * billing registration methods must run before the purchase check.
 */
package net.dalnozo.ninjarabbits;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.android.vending.billing.UnpaidBillingService;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.XmlReader;
import com.badlogic.gdx.utils.XmlReader.Element;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.dalnozo.game.screenmanager.BaseScreen;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the game as the program joins it, behind the levels.xml check: the activity starts, its
 * first frame runs GameScreen.create up to the check's refusal, and the catalog that create would
 * build past the check is built here from the shipped levels.xml. Then frames run through the
 * backend's loop, and taps and keys go in through the game's view and the activity.
 */
public final class GameDriver {
	/**
	 * Kept so tests can drive the lifecycle (pause, stop, destroy) after setup.
	 */
	public final ActivityController<NinjaRabbitsActivity> controller;
	public final NinjaRabbitsActivity activity;
	public final GameScreen game;
	/**
	 * The exception setup threw; construction fails if setup throws nothing.
	 */
	public final RuntimeException refusal;

	private GameDriver(boolean withCatalog) throws Exception {
		controller = Robolectric.buildActivity(NinjaRabbitsActivity.class);
		refusal = assertThrows(RuntimeException.class, controller::setup);
		activity = controller.get();
		// The activity's listener is the GameScreen whose frames the driver runs.
		game = (GameScreen) activity.listener;
		if (withCatalog) {
			buildCatalog();
		}
	}

	public static GameDriver start() throws Exception {
		return new GameDriver(true);
	}

	static GameDriver startWithoutCatalog() throws Exception {
		return new GameDriver(false);
	}

	/** The catalog GameScreen.create builds past the check, from the same file, the same way. */
	private void buildCatalog() throws Exception {
		// Each Category element becomes a LevelSet, and each of its Level elements a ScoreEntry
		// pointing back at that set.
		LevelCatalog catalog = new LevelCatalog();
		Element root = new XmlReader().parse(activity.getAssets().open("levels.xml"));
		for (Element category : root.getChildrenByName("Category")) {
			LevelSet set = new LevelSet();
			set.title = category.getAttribute("name");
			set.unlocked = category.getBooleanAttribute("free");
			set.sku = category.getAttributeOrNull("sku");
			List<ScoreEntry> entries = new ArrayList<ScoreEntry>();
			for (Element level : category.getChildrenByName("Level")) {
				ScoreEntry entry = new ScoreEntry();
				entry.name = level.getAttribute("name");
				entry.profile = set;
				entry.path = level.getAttribute("file");
				entry.checksum = level.getAttribute("hash");
				entries.add(entry);
			}
			set.levels = entries;
			catalog.categories.put(set, entries);
		}
		// Linking runs after all categories are in, and before the survival level is added, so the
		// survival level is never linked.
		catalog.linkLevels();
		catalog.survivalLevel = new ScoreEntry("Survival Level", "levels/survivallevel.xml");
		catalog.survivalLevel.profile = new LevelSet();
		catalog.survivalLevel.profile.title = "special";
		catalog.survivalLevel.profile.unlocked = true;
		game.levelCatalog = catalog;
		// Level assets load last, once game.levelCatalog is set and game.settings can be read.
		catalog.loadLevelAssets(game.settings);
	}

	public GameDriver frames(int count) {
		for (int i = 0; i < count; i++) {
			// One frame is 16 ms of main looper time, so 60 frames is about 0.96 s.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		}
		return this;
	}

	/** The texts the last frame showed. */
	public List<String> shown() {
		List<String> texts = new ArrayList<String>();
		for (SpriteBatch.Text text : SpriteBatch.shown) {
			texts.add(text.text);
		}
		return texts;
	}

	/**
	 * Runs frames until the text shows, for at most ten seconds of play, giving the game's own
	 * threads (the billing inventory query) a moment between frames.
	 */
	public GameDriver until(String text) throws InterruptedException {
		// 600 frames of 16 ms is at most 9.6 s of play; the 1 ms sleep lets the game's own threads
		// advance between frames.
		for (int i = 0; i < 600 && !shown().contains(text); i++) {
			frames(1);
			Thread.sleep(1);
		}
		if (!shown().contains(text)) {
			// fail always throws, so the return below is reached only when the text showed.
			fail("\"" + text + "\" never showed; last frame showed " + shown());
		}
		return this;
	}

	/** Touches the screen (screen pixels, origin top left) through the game's view. */
	GameDriver touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// The game's view is the layout's first child; touch, tap and drag all send their events
		// there.
		View view = activity.layout.getChildAt(0);
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
		// The frame after each event lets the game take the touch in.
		return frames(1);
	}

	/** Taps the middle of the text the last frame showed, and lets the menu settle. */
	public GameDriver tap(String text) {
		// A copy is iterated because each touch runs a frame, which redraws what SpriteBatch.shown
		// holds.
		for (SpriteBatch.Text shownText : new ArrayList<SpriteBatch.Text>(SpriteBatch.shown)) {
			if (shownText.text.equals(text)) {
				float x = shownText.x + shownText.width / 2;
				// Text coordinates grow upward from the bottom, screen ones downward from the top.
				// With an 800 px view and a text at y = 100, 20 high, the tap lands at 800 - 110 =
				// 690.
				float screenY = activity.layout.getChildAt(0).getHeight() - (shownText.y + shownText.height / 2);
				touch(MotionEvent.ACTION_DOWN, x, screenY);
				// Sixty frames after the release give menu transitions time to finish before the
				// next lookup.
				return touch(MotionEvent.ACTION_UP, x, screenY).frames(60);
			}
		}
		// fail always throws; Java still requires the return after it.
		fail("\"" + text + "\" is not shown; the last frame showed " + shown());
		return this;
	}

	/**
	 * Drags, as a finger would, from one point of the playing field to another (world units: the
	 * field is 12 x 20), then releases.
	 */
	GameDriver drag(float fromX, float fromY, float toX, float toY) {
		View view = activity.layout.getChildAt(0);
		// Pixels per world unit on each axis. In a 480 x 800 view both are 40, so world (6, 3)
		// becomes (240, 800 - 120 = 680).
		float scaleX = view.getWidth() / 12f;
		float scaleY = view.getHeight() / 20f;
		touch(MotionEvent.ACTION_DOWN, fromX * scaleX, view.getHeight() - fromY * scaleY);
		// Four moves at quarter steps run from start to end; step 4 lands exactly on the end point
		// before the release.
		for (int step = 1; step <= 4; step++) {
			float x = fromX + (toX - fromX) * step / 4;
			float y = fromY + (toY - fromY) * step / 4;
			touch(MotionEvent.ACTION_MOVE, x * scaleX, view.getHeight() - y * scaleY);
		}
		return touch(MotionEvent.ACTION_UP, toX * scaleX, view.getHeight() - toY * scaleY);
	}

	/**
	 * Registers the Play billing stand-in (UnpaidBillingService) for the intent the billing setup
	 * binds, as a device with Play installed would answer it. Call before the purchase check runs.
	 */
	public static void registerBillingStandIn() {
		registerBillingService(new UnpaidBillingService());
	}

	/** Registers the billing service (the stand-in or a test's own subclass of it). */
	public static void registerBillingService(UnpaidBillingService service) {
		// The intent the game binds for billing is matched by action and by the
		// com.android.vending package.
		Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		bind.setPackage("com.android.vending");
		ResolveInfo info = new ResolveInfo();
		info.serviceInfo = new ServiceInfo();
		// The package manager gets a resolve entry so the bind intent resolves to a service.
		info.serviceInfo.packageName = "com.android.vending";
		info.serviceInfo.name = UnpaidBillingService.class.getName();
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(bind, info);
		// Binding the intent hands back the given instance. The component is always named after
		// UnpaidBillingService, also for subclasses.
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
				new ComponentName("com.android.vending", UnpaidBillingService.class.getName()), service);
	}

	/** Presses and releases a key (an Android key code). */
	GameDriver key(int keyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		// A frame between press and release lets the game see the press before the release.
		frames(1);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		return frames(60);
	}

	/** The topmost active screen of the class. */
	public <T extends BaseScreen> T screen(Class<T> type) {
		List<BaseScreen> screens = game.screenManager.activeScreens;
		// Active screens are searched from the end of the list, so the last, topmost match wins.
		for (int i = screens.size() - 1; i >= 0; i--) {
			if (type.isInstance(screens.get(i))) {
				return type.cast(screens.get(i));
			}
		}
		// fail always throws, so null is never returned.
		fail("No active " + type.getSimpleName() + " in " + screens);
		return null;
	}
}
