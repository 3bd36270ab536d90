/*
 * Runs survival mode: while RUNNING, each update counts down a spawn timer that launches rabbit
 * waves, restocks a shuriken at the carrot, and raises the difficulty as the timer advances. The
 * state waits for the intro popup, pauses while the pause menu is open, and ends once the carrot's
 * strength drops to 500. Dead rabbits become kills on each timeout, and the time and kills form a
 * score that is saved and shown on the game-over screen.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import net.dalnozo.game.screenmanager.MessagePopup;
import net.dalnozo.ninjarabbits.Carrot;
import net.dalnozo.ninjarabbits.GameScreen;
import net.dalnozo.ninjarabbits.GameServices;
import net.dalnozo.ninjarabbits.LinkedBody;
import net.dalnozo.ninjarabbits.Rabbit;
import net.dalnozo.ninjarabbits.Shuriken;
import net.dalnozo.ninjarabbits.Tally;
import net.dalnozo.ninjarabbits.Timer;

import java.util.Iterator;
import java.util.Random;

public final class SurvivalScreen extends BaseLevelScreen {
	/**
	 * Written by the listener classes; spawning and difficulty only advance while this is RUNNING.
	 */
	GameState state = GameState.WAITING;
	Timer timer;
	Random random = new Random(1677L);
	float waveSize = 2f;
	/**
	 * Reduced by delta on each update; when it reaches zero a spawn roll happens and it is set
	 * back to 1000.
	 */
	float spawnTimer = 1000;
	float spawnChance = 0.2f;
	float nextDifficultyTime = 10000;
	int kills;

	private float carrotX;
	private float carrotY;
	private float carrotWidth;
	private float carrotHeight;
	private Carrot carrot;

	public SurvivalScreen() {
		super(null);
		this.timer = new Timer();
	}

	@Override
	public void update(float delta, boolean uncovered, boolean hasFocus) {
		// While paused the base update is skipped so the level freezes, but it still runs during
		// exit.
		if (state != GameState.PAUSED || exiting) {
			super.update(delta, uncovered, hasFocus);
		}
		if (!exiting && state == GameState.RUNNING) {
			timer.update(delta);

			spawnTimer -= delta;

			if (spawnTimer <= 0) {
				spawnTimer = 1000;

				if (random.nextFloat() <= spawnChance) {
					// With waveSize 2, Math.round gives 2 and nextInt(2)+1 yields one or two
					// rabbits; at the cap of 6 a wave has one to six. x falls in 2..11, d in
					// 100..275 and t in 10..49.
					int count = random.nextInt(Math.round(waveSize)) + 1;
					float x = random.nextInt(10) + 2;
					float d = random.nextInt(176) + 100;
					float t = random.nextInt(40) + 10;
					float y = 20f;

					for (int i = 0; i < count; ++i) {
						// y grows by 1.5 times the index, so rabbits stack at 20, 21.5, 24.5 and
						// so on.
						y += 1.5f * i;
						Rabbit r = new Rabbit((GameScreen) manager.game, x, y, 0f);
						r.attachToWorld(world);
						r.launch(new Vector2(0, -d), t);
						level.addRabbit(r);
					}

					if (!timer.running) {
						timer.running = true;
					}
				}

				// A new shuriken appears at the carrot only when no projectile is idle and nothing
				// overlaps the carrot's box, which is centred on its position.
				if (level.shurikensLeft() <= 0 && !level.intersects(carrotX - carrotWidth/2, carrotY - carrotHeight/2, carrotWidth, carrotHeight)) {
					Shuriken s = new Shuriken((GameScreen) manager.game, carrotX,
							carrotY);
					s.attachToWorld(world);
					level.addProjectile(s);
				}
			}

			// Every ten seconds survived, raise the spawn chance and the wave size.
			if (timer.elapsed > nextDifficultyTime) {
				// Only one step per update since this is an if. From 0.2, spawnChance reaches its
				// cap of 1 after 16 steps; waveSize reaches 6.008 after 12 steps and is capped to
				// 6.
				nextDifficultyTime += 10000;
				spawnChance += 0.05f;
				waveSize += 0.334f;
				spawnChance = Math.min(spawnChance, 1f);
				waveSize = Math.min(waveSize, 6f);
			}
		}
	}

	@Override
	protected void onActionKey(boolean canPause) {
		PauseMenu m = new PauseMenu(game, false, canPause);
		m.retryAction = new ResetListener(this);
		m.exitAction = new RetryListener2(this);
		m.resumeAction = new ResumeListener2(this);
		manager.addScreenWithInit(m, false);
		state = GameState.PAUSED;
	}

	@Override
	public void load() {
		GameScreen gs = (GameScreen) manager.game;
		// The constructor passed null, so the survival level is set here before super.load() runs.
		game = gs.levelCatalog.survivalLevel;
		super.load();

		// The first projectile is taken as the carrot. Its position and size are cached for the overlap
		// test and the shuriken spawn.
		LinkedBody carrot = level.getSelectedProjectile();

		carrotX = carrot.getPosition().x;
		carrotY = carrot.getPosition().y;
		carrotWidth = carrot.getWidth();
		carrotHeight = carrot.getHeight();
		// Obstacle 0 must be a Carrot or the cast throws; its strength decides the end of the run
		// in isLevelComplete.
		this.carrot = (Carrot) level.getObstacle(0);
	}

	@Override
	public void draw() {
		super.draw();
		BitmapFont font = manager.game.getLargeFont();
		font.setColor(1f, 1f, 1f, 1f - transitionPosition);
		SpriteBatch batch = manager.batch;
		batch.begin();
		String time = LevelCompleteDialog.formatTime((int) timer.elapsed);
		font.draw(batch, time, 10f, Gdx.graphics.getHeight()
				- font.getCapHeight());
		String killCount = Integer.toString(kills);
		// The kill count is right-aligned 10 units from the right edge, on the same row as the
		// time at the top left.
		font.draw(batch, killCount, Gdx.graphics.getWidth()
				- font.getBounds(killCount).width - 10f, Gdx.graphics.getHeight()
				- font.getCapHeight());
		batch.end();
	}

	@Override
	protected void handleTimeout() {
		super.handleTimeout();
		// Only while running, each dead rabbit is removed through the iterator, destroyed and
		// counted as a kill, and then removeDead clears the rest of the level.
		if (state == GameState.RUNNING) {
			int kills = this.kills;
			Iterator<Rabbit> it = level.rabbits.iterator();
			while (it.hasNext()) {
				Rabbit r = it.next();
				if (!r.isAlive()) {
					it.remove();
					r.destroy();
					++kills;
				}
			}
			this.kills = kills;
			level.removeDead();
		}
	}

	@Override
	public void onEnter() {
		super.onEnter();
		MessagePopup p = new MessagePopup("Survival",
				"You must protect the carrot from wave after wave of hungry rabbits. How long can you hold?", "Go!");
		p.primaryAction = new StartListener(this);
		manager.addScreenWithInit(p, false);
	}

	@Override
	protected boolean isLevelComplete() {
		// This is the only way a run ends, since isLevelFailed always returns false.
		if (carrot.getStrength() <= 500) {
			timer.running = false;
			state = GameState.OVER;

			int time = Math.round(timer.elapsed);
			// The time bonus is 10 per whole second survived, rounded: 45600 elapsed gives 46 × 10 =
			// 460. The kill bonus is 100 per kill.
			int timeBonus = Math.round(time / 1000f) * 10;
			int killBonus = kills * 100;
			Tally tally = new Tally();
			tally.time = time;
			tally.count = kills;
			tally.timeBonus = timeBonus;
			tally.countBonus = killBonus;
			tally.curve = 0;
			tally.curveBonus = 0;
			// The score is saved only when it beats the stored one, and the message and online
			// report also need a positive total.
			if (tally.sum() > game.score) {
				GameScreen screen = (GameScreen) manager.game;
				GameServices services = screen.app;
				game.save(tally.sum(), screen.settings);
				if (tally.sum() > 0) {
					services.showMessage("New high score!");
					if (screen.onlineHighscores) {
						services.reportScore(tally.sum(), 2);
					}
				}
			}
			GameOverScreen o = (GameOverScreen) manager
					.showScreen(GameOverScreen.class);
			o.setStats(tally);
			o.setLevel(game);
			// Retry on the game-over screen restarts this screen in place rather than reloading
			// it.
			o.retryAction = new ResetListener(this);
			o.exitAction = new RetryListener2(this);
			return true;
		} else {
			return false;
		}
	}

	@Override
	protected boolean isLevelFailed() {
		return false;
	}
}
