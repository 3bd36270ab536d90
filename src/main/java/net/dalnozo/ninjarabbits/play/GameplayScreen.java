/*
 * Runs a timed level. update advances clock while the screen is not exiting and stops it once no
 * targets remain, and draw shows the elapsed time at the top left, white within par and red past
 * it. isLevelComplete turns time, unspent projectiles and peakRotation into a Tally, saves and
 * reports a better score, then opens LevelCompleteDialog; isLevelFailed opens a "Level failed"
 * pause menu. The retry, next and exit listeners attached to both hold this screen, and
 * ResetListener2 resets clock and failurePending directly.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import net.dalnozo.ninjarabbits.GameServices;
import net.dalnozo.ninjarabbits.GameScreen;
import net.dalnozo.ninjarabbits.Rabbit;
import net.dalnozo.ninjarabbits.ScoreEntry;
import net.dalnozo.ninjarabbits.ScoreRecord;
import net.dalnozo.ninjarabbits.Tally;
import net.dalnozo.ninjarabbits.Timer;

public final class GameplayScreen extends BaseLevelScreen {
    /**
     * Set when a failure condition held on the last isLevelFailed check; ResetListener2 clears it.
     */
    boolean failurePending = false;
    Timer clock = new Timer();
    
    public GameplayScreen(ScoreEntry level) {
        super(level);
    }
    
    @Override
    public final void update(float dt, boolean hasFocus, boolean covered) {
        super.update(dt, hasFocus, covered);
        
        if (!exiting) {
            // running is cleared before this frame's clock.update once the last target is gone;
            // onResume sets it again.
            if (level.targetsLeft() == 0) clock.running = false;
            clock.update(dt);
        }
    }
    
    @Override
    protected final void onActionKey(boolean canExit) {
        // The menu is told whether game.next is set and whether exit is allowed, and its three
        // actions reuse the same listeners as the end-of-level dialogs.
        PauseMenu pauseMenu = new PauseMenu(game, game.next != null, canExit);
        pauseMenu.retryAction = new ResetListener2(this);
        pauseMenu.exitAction = new ExitListener(this);
        pauseMenu.nextAction = new RestartListener(this);
        manager.addScreenWithInit(pauseMenu, false);
    }
    
    @Override
    public final void draw() {
        super.draw();
        
        BitmapFont textFont = manager.game.getLargeFont();
        // parTime is multiplied by 1000 before being compared with elapsed, so parTime is in
        // seconds and elapsed in milliseconds: with parTime 30 the time turns red from 30000 ms.
        if (clock.elapsed < level.parTime * 1000f) {
            textFont.setColor(1, 1, 1, 1 - transitionPosition);
        } else {
            textFont.setColor(1, 0, 0, 1 - transitionPosition);
        }
        
        SpriteBatch batch = manager.uiBatch;
        batch.begin();
        textFont.draw(batch, LevelCompleteDialog.formatTime((int)clock.elapsed), 0, Gdx.graphics.getHeight() - textFont.getLineHeight());
        batch.end();
    }
    
    @Override
    protected final boolean isLevelComplete() {
        if (level.targetsLeft() == 0) {
            // Time under par in ms, floored at 0: a 10 s par with 1700 ms elapsed gives 8300, and
            // any time past par gives 0.
            int timeScore = Math.max(0, Math.round(level.parTime * 1000f - clock.elapsed));
            // 50 points per started 500 ms block: (8300 + 499) / 500 = 17 blocks, 850 points; 0 ms
            // gives 0.
            int timeBonus = ((timeScore + 499) / 500) * 50;
            // Each projectile not spent is worth 500 in countBonus: 3 left give 1500.
            int projectilesLeft = level.projectiles.size - level.countSpentProjectiles();
            int curve = Math.round(peakRotation);
            // The same peak gives two scores: rounded for the curve, truncated after multiplying
            // by 5 for its bonus. E.g. 3.7 gives 4 and 18.
            int curveBonus = (int) (peakRotation * 5f);
            
            Tally result = new Tally();
            result.time = timeScore;
            result.count = projectilesLeft;
            result.timeBonus = timeBonus;
            result.countBonus = 500 * projectilesLeft;
            result.curve = curve;
            result.curveBonus = curveBonus;
            
            // The result is saved only when the new sum beats game.score. For a never-completed
            // level, whose score is below 0 and shows as "n/a", even a sum of 0 is saved, but the
            // message and online reporting need a sum above 0.
            if (result.sum() > game.score) {
                // Here GameScreen is the imported net.dalnozo.ninjarabbits.GameScreen, because the
                // single-type import shadows this package's loading screen of the same name.
                GameScreen _game = (GameScreen)manager.game;
                GameServices services = _game.app;
                game.save(result.sum(), _game.settings);
                
                if (result.sum() > 0) {
                    services.showMessage("New high score!");
                    
                    if (_game.onlineHighscores) {
                        ScoreRecord stats = _game.levelCatalog.getStats();
                        // Unlocked profiles report to stats.freeScore with 0, the others to
                        // stats.totalScore with 1.
                        if (game.profile.unlocked) {
                            services.reportScore(stats.freeScore, 0);
                        } else {
                            services.reportScore(stats.totalScore, 1);
                        }
                    }
                }
            }
            
            // The dialog gets this result and level plus fresh retry, next and exit listeners;
            // returning true reports the level as finished.
            LevelCompleteDialog dialog = (LevelCompleteDialog)manager.showScreen(LevelCompleteDialog.class);
            dialog.setResult(result);
            dialog.setLevel(game);
            dialog.retryAction = new ResetListener2(this);
            dialog.nextAction = new RestartListener(this);
            dialog.exitAction = new ExitListener(this);
            return true;
        }
        
        return false;
    }
    
    @Override
    protected final boolean isLevelFailed() {
        // Fails when every projectile is spent, no rabbit is both alive and visible, or no
        // shurikens remain.
        boolean allSpent = level.countSpentProjectiles() >= level.projectiles.size;
        int aliveCount = 0;
        for (Rabbit rabbit : level.rabbits) {
            if (rabbit.isAlive() && rabbit.isOnScreen()) {
                aliveCount += 1;
            }
        }
        
        boolean noVisibleRabbits = aliveCount == 0;
        boolean noShurikens = level.shurikensLeft() == 0;
                
        // The level only fails once a failure condition holds on two consecutive checks.
        if ((allSpent || noVisibleRabbits || noShurikens) && failurePending) {
            PauseMenu pauseMenu = new PauseMenu("Level failed", game, game.next != null, false, false);
            pauseMenu.retryAction = new ResetListener2(this);
            pauseMenu.exitAction = new ExitListener(this);
            pauseMenu.nextAction = new RestartListener(this);
            manager.addScreenWithInit(pauseMenu, false);
            return true;
        } else {
            // Otherwise the flag takes the current condition, so one passing check in between
            // clears it: true then true fails the level, while true, false, true does not yet.
            failurePending = allSpent || noVisibleRabbits || noShurikens;
        }
        
        return false;
    }

    @Override
    protected final void onResume() {
        super.onResume();
        
        // Each launch starts the clock; if no targets remain, the next update stops it again.
        clock.running = true;
    }
}
