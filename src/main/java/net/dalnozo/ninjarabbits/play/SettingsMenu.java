/*
 * Shows four check boxes (sound, vibrate, blood, online scores) and a Back footer. load copies the
 * current values from the GameScreen into the boxes. exit writes all four to Preferences, flushes,
 * and calls game.loadSettings before the base exit. Checking online scores opens a WaitScreen
 * through OnlineScoresListener and calls enableOnlineScores with this menu as the ResultCallback.
 * onResult then sets the box from the outcome, reports stored scores on success, closes the wait
 * screen, and shows an error popup on failure.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.Preferences;
import net.dalnozo.game.billing.Billing;
import net.dalnozo.game.screenmanager.BaseScreen;
import net.dalnozo.game.screenmanager.CheckBoxEntry;
import net.dalnozo.game.screenmanager.MenuEntry;
import net.dalnozo.game.screenmanager.MenuScreen;
import net.dalnozo.game.screenmanager.MessagePopup;
import net.dalnozo.ninjarabbits.GameScreen;
import net.dalnozo.ninjarabbits.GameServices;
import net.dalnozo.ninjarabbits.ResultCallback;
import net.dalnozo.ninjarabbits.ScoreRecord;

/**********************************************************
 * Settings menu screen.
 **********************************************************/
public class SettingsMenu extends MenuScreen implements ResultCallback {
    private Preferences preferences;
    private CheckBoxEntry soundToggle = new CheckBoxEntry(this, " Sound");
    CheckBoxEntry onlineToggle;
    /**
     * Set in load. onResult and exit read it, so load must run before either of them.
     */
    GameScreen game;
    private MenuEntry backButton;
    private CheckBoxEntry bloodToggle;
    private CheckBoxEntry vibrateToggle;
    /**
     * Set by OnlineScoresListener when online scores are checked, and closed in onResult.
     */
    BaseScreen pendingScreen;

    /**********************************************************
     * Settings menu screen.
     **********************************************************/
    public SettingsMenu() {
        super("Settings");
        // Enable sound

        this.entries.add(this.soundToggle);

        // Vibration

        this.vibrateToggle = new CheckBoxEntry(this, " Vibrate");
        this.entries.add(this.vibrateToggle);

        // Spill blood

        this.bloodToggle = new CheckBoxEntry(this, " Blood");
        this.entries.add(this.bloodToggle);

        // Online highscores entry

        this.onlineToggle = new CheckBoxEntry(this, " Online scores");
        this.onlineToggle.setClickListener(new OnlineScoresListener(this));
        this.entries.add(this.onlineToggle);

        // Back button

        this.backButton = new MenuEntry(this, "< Back");
        this.backButton.setClickListener(new SettingsBackListener(this));
        this.footerEntry = this.backButton;
    }

    @Override
    public final void onResult(final boolean success,
            final String reason) {

        // The box follows the outcome, so a failed attempt is unchecked and exit saves false.
        this.onlineToggle.setChecked(success);
        ScoreRecord record = this.game.levelCatalog.getStats();
        Billing billing = this.game.platform;
        GameServices services = this.game.app;

        if (success) {
            // Only positive scores are reported. Free, survival and total use 0, 2 and 1 as the
            // second argument.
            if (record.freeScore > 0) {
                services.reportScore(record.freeScore, 0);
            }

            if (record.survivalScore > 0) {
                services.reportScore(record.survivalScore, 2);
            }

            // The total score is reported only with a purchase. This is the same condition under
            // which OnlineToggleListener passes 1.
            if (record.totalScore > 0
                    && billing.isBillingSupported()
                    && billing.getPurchasedSkuCount() > 0) {
                services.reportScore(record.totalScore, 1);
            }
        }

        if (this.pendingScreen != null) {
            this.pendingScreen.exit();
        }

        // The error popup gets the reason text from the callback appended to the fixed message.
        if (!success) {
            MessagePopup message = new MessagePopup("Error",
                    "Could not enable online scores. "
                            + "Make sure you have a working Internet connection. "
                            + reason,
                    "OK");
            this.manager.addScreenWithInit(message, false);
        }
    }

    @Override
    public final void load() {
        super.load();

        this.game = (GameScreen) this.manager.game;
        // Holds the game's settings Preferences, which exit writes into.
        this.preferences = this.game.settings;

        // Read sound settings

        boolean sound = this.game.soundEnabled;
        this.soundToggle.setChecked(sound);

        // Read vibrate settings

        boolean vibrate = this.game.vibrationEnabled;
        this.vibrateToggle.setChecked(vibrate);

        // Read blood settings

        boolean blood = this.game.bloodEnabled;
        this.bloodToggle.setChecked(blood);

        // Read online highscores settings

        boolean online = this.game.onlineHighscores;
        this.onlineToggle.setChecked(online);
    }

    @Override
    public final void exit() {
        // Store sound settings

        this.preferences.putBoolean(
                "Sound",
                this.soundToggle.isChecked());

        // Store vibrate settings

        this.preferences.putBoolean(
                "Vibrate",
                this.vibrateToggle.isChecked());

        // Store blood settings

        this.preferences.putBoolean(
                "Blood",
                this.bloodToggle.isChecked());

        // Store online higscores settings

        this.preferences.putBoolean(
                "OnlineHighscores",
                this.onlineToggle.isChecked());

        // The four values are written first, then flushed, then game.loadSettings runs, all before
        // the base exit.
        this.preferences.flush();
        this.game.loadSettings();
        super.exit();
    }
}
