/*
 * Sets up the game at startup. It first picks resolution-specific texture loaders and builds two
 * fonts scaled to the screen, then runs the base setup and loads the settings and the level
 * catalog. The level file is accepted only if its SHA-1 hash equals a value decrypted with the
 * platform's public key. The file is then parsed into level sets and score entries, which are
 * linked, and each entry's saved state is read from the settings preferences. initScreens
 * registers the menus and play screens with the screen manager.
 */
package net.dalnozo.ninjarabbits;

import aurelienribon.tweenengine.Tween;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.XmlReader;
import com.badlogic.gdx.utils.XmlReader.Element;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import net.dalnozo.game.BaseGame;
import net.dalnozo.game.BitmapFontLoader;
import net.dalnozo.game.RsaDecryptor;
import net.dalnozo.game.SpriteAccessor;
import net.dalnozo.game.billing.Billing;
import net.dalnozo.game.screenmanager.BaseScreen;
import net.dalnozo.game.screenmanager.ScreenManager;
import net.dalnozo.game.screenmanager.WaitScreen;
import net.dalnozo.ninjarabbits.play.GameOverScreen;
import net.dalnozo.ninjarabbits.play.LevelCompleteDialog;
import net.dalnozo.ninjarabbits.play.LevelSelectScreen;
import net.dalnozo.ninjarabbits.play.PurchaseCheckScreen;
import net.dalnozo.ninjarabbits.play.ScoreMenu;
import net.dalnozo.ninjarabbits.play.SettingsMenu;

public final class GameScreen extends BaseGame
{
	/**
	 * Assigned only after the hash check passes and every category has been parsed.
	 */
	public LevelCatalog levelCatalog;
	private BitmapFont smallFont;
	private BitmapFont largeFont;
	public boolean soundEnabled;
	public boolean vibrationEnabled;
	public boolean bloodEnabled;
	/**
	 * initScreens reads this to decide whether to turn on online scores; it defaults to false.
	 */
	public boolean onlineHighscores;
	/**
	 * The same preferences are passed to every level entry by loadLevelAssets so each can read its
	 * saved state.
	 */
	public Preferences settings;
	
	public GameScreen(Billing platform, GameServices app)
	{
		super(platform, app);
	}
	
	@Override
	public final void create()
	{	  
		// Texture and atlas paths are resolved against folders named after the listed resolutions
		// (320480, 480800, 640960), picked by screen size.
		ResolutionFileResolver resolver = new ResolutionFileResolver(new InternalFileHandleResolver(),
				new ResolutionFileResolver.Resolution[] { new ResolutionFileResolver.Resolution(320, 480, "320480"),
				new ResolutionFileResolver.Resolution(480, 800, "480800"), new ResolutionFileResolver.Resolution(640, 960, "640960") });
	    this.assets.setLoader(Texture.class, new TextureLoader(resolver));  
	    this.assets.setLoader(TextureAtlas.class, new TextureAtlasLoader(resolver));
		this.assets.setLoader(ParticleEffect.class, new BitmapFontLoader(new InternalFileHandleResolver()));

		// Scales are relative to a 480×800 reference, and fonts use the smaller one so text fits
		// both ways. For example, on 320×480 the scales are 0.667 and 0.6, so the font from
		// BrushScriptStd gets (int)(48 × 0.6) = 28 px.
		float widthScale = Gdx.graphics.getWidth() / 480.0F;
		float heightScale = Gdx.graphics.getHeight() / 800.0F;

		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/BrushScriptStd.otf"));
		this.smallFont = generator.generateFont((int)(48.0F * Math.min(widthScale, heightScale)));

		this.smallFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		// Each generator is released right after its font is generated, before the next one is
		// created.
		generator.dispose();

		generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/arialbd.ttf"));
		this.largeFont = generator.generateFont((int)(26.0F * Math.min(widthScale, heightScale)));

		this.largeFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		generator.dispose();

		// Settings and levels are loaded after this call because loadSettings writes into
		// screenManager.
		super.create();

		// Lets tweens animate Sprite instances through SpriteAccessor.
		Tween.registerAccessor(Sprite.class, new SpriteAccessor());

		try
		{
			loadSettings();

			PublicKey key = app.getPublicKey2();

			// The expected SHA-1 digest of levels.xml is recovered by decrypting a stored table
			// with the platform key.
			byte[] signature = RsaDecryptor.getInstance().decrypt(Tips.keyTableA, key);

			byte[] levels = Gdx.files.internal("levels.xml").readBytes();

			// The level file must match the signed SHA-1 hash.
			MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
			messageDigest.update(levels);

			byte[] hash = messageDigest.digest();

			// Any byte difference, including a digest of a different length, fails the load.
			if (!Arrays.equals(hash, signature))
			{
				throw new RuntimeException("levels.xml" + " has been modified.");
			}

			LevelCatalog catalog = new LevelCatalog();

			XmlReader xmlReader = new XmlReader();
			// The bytes that were hashed are the ones parsed, so the checked content is exactly
			// the content used.
			Element root = xmlReader.parse(new ByteArrayInputStream(levels));
			Iterable categoryList = root.getChildrenByName("Category");
			for (Iterator categoryIter = categoryList.iterator(); categoryIter.hasNext(); )
			{
				Element category = (Element)categoryIter.next();

				LevelSet set = new LevelSet();

				set.title = category.getAttribute("name");
				set.unlocked = category.getBooleanAttribute("free");
				// The sku attribute is optional; categories without it get a null sku.
				set.sku = category.getAttributeOrNull("sku");

				List entryList = new ArrayList();
				Iterable entries = category.getChildrenByName("Level");
				for (Iterator entryIter = entries.iterator(); entryIter.hasNext(); )
				{
					Element entry = (Element)entryIter.next();
					ScoreEntry scoreEntry = new ScoreEntry();

					scoreEntry.name = entry.getAttribute("name");
					scoreEntry.profile = set;
					scoreEntry.path = entry.getAttribute("file");
					scoreEntry.checksum = entry.getAttribute("hash");

					entryList.add(scoreEntry);
				}
				// The same list object is stored on the set and as the catalog's map value, so a
				// change seen through one is seen through the other.
				set.levels = entryList;

				// The catalog map is a LinkedHashMap, so categories keep their file order.
				catalog.categories.put(set, entryList);
			}

			// Linking runs only once every category is in the map, since it walks all of them.
			catalog.linkLevels();

			// The survival level sits outside the category map in an always-unlocked set titled
			// special. It is therefore never linked and never counted in category totals.
			catalog.survivalLevel = new ScoreEntry("Survival Level", "levels/survivallevel.xml");
			catalog.survivalLevel.profile = new LevelSet();
			catalog.survivalLevel.profile.title = "special";
			catalog.survivalLevel.profile.unlocked = true;

			// Its checksum is the second decrypted table, Base64-encoded, whereas category entries
			// take their hash straight from the XML attribute.
			signature = RsaDecryptor.getInstance().decrypt(Tips.keyTableB, key);

			catalog.survivalLevel.checksum = new String(Base64Coder.encode(signature));

			this.levelCatalog = catalog;

			this.levelCatalog.loadLevelAssets(this.settings);
		} catch (Exception e) {
			throw new RuntimeException("Error loading levels.xml. Possible hash violation.", e);
		}
	}

	@Override
	protected final void loadAssets(AssetManager manager)
	{
		// The title image is loaded without mipmaps.
		TextureLoader.TextureParameter parameter = new TextureLoader.TextureParameter();
		parameter.genMipMaps = false;
		manager.load("ui/title.jpg", Texture.class, parameter);
	}

	@Override
    public final void resetUiBatch()
    {
		ScreenManager manager = this.screenManager;
		if (manager != null)
		{
			HashSet screenSet = new HashSet(manager.activeScreens.size() + manager.screensByClass.size());
			for (Iterator screenIter = manager.screensByClass.values().iterator(); screenIter.hasNext(); )
			{
				BaseScreen screen = (BaseScreen)screenIter.next();
				screenSet.add(screen);
			}
			for (Iterator screenIter = manager.activeScreens.iterator(); screenIter.hasNext(); )
			{
				BaseScreen screen = (BaseScreen)screenIter.next();
				screenSet.add(screen);
			}
			for (Object screen : screenSet)
			{
			}
			// A new SpriteBatch replaces the manager's UI batch; when no screen manager exists
			// yet, nothing happens.
			manager.uiBatch = new SpriteBatch();
			return;
		}
    }
    
	@Override
	protected final Camera createCamera()
	{
		// The camera is centred at half the 480×800 reference used for font scaling.
		Camera camera = new OrthographicCamera((byte)0);
		camera.position.set(240.0F, 400.0F, 0.0F);
		camera.update();
		return camera;
	}
	
	@Override
	public final void initScreens()
	{
		// No callback is passed, so nothing here learns whether enabling online scores worked.
		if (this.onlineHighscores)
			this.app.enableOnlineScores(null);

		SettingsMenu settingsMenu = new SettingsMenu();
		this.screenManager.addScreen(settingsMenu);

		ScoreMenu scoreMenu = new ScoreMenu();
		this.screenManager.addScreen(scoreMenu);

		net.dalnozo.ninjarabbits.play.GameScreen playScreen = new net.dalnozo.ninjarabbits.play.GameScreen();
		this.screenManager.addScreen(playScreen);

		LevelCompleteDialog levelCompleteDialog = new LevelCompleteDialog();
		this.screenManager.addScreen(levelCompleteDialog);

		GameOverScreen gameOverScreen = new GameOverScreen();
		this.screenManager.addScreen(gameOverScreen);

		WaitScreen waitScreen = new WaitScreen();
		this.screenManager.addScreen(waitScreen);

		LevelSelectScreen levelSelectScreen = new LevelSelectScreen();
		this.screenManager.addScreen(levelSelectScreen);

		Billing billing = this.screenManager.game.platform;
		this.screenManager.addScreenWithInit(new PurchaseCheckScreen(billing), false);
	}
	
	@Override
	public final BitmapFont getSmallFont()
	{
		return this.smallFont;
	}

	@Override
	public final BitmapFont getLargeFont()
	{
		return this.largeFont;
	}

	/**
	 * Reads the flags from the NinjaRabbitsSettings preferences, with sound, vibration and blood
	 * defaulting to on and online highscores to off. Only sound and vibration are mirrored into
	 * the screen manager.
	 */
	public final void loadSettings()
	{
		this.settings = Gdx.app.getPreferences("NinjaRabbitsSettings");
		this.soundEnabled = this.settings.getBoolean("Sound", true);
		this.vibrationEnabled = this.settings.getBoolean("Vibrate", true);
		this.bloodEnabled = this.settings.getBoolean("Blood", true);
		this.onlineHighscores = this.settings.getBoolean("OnlineHighscores", false);

		this.screenManager.soundEnabled = this.soundEnabled;
		this.screenManager.vibrationEnabled = this.vibrationEnabled;
	}
}
