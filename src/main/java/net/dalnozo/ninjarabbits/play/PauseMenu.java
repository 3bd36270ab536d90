package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import net.dalnozo.game.screenmanager.MenuEntry;
import net.dalnozo.game.screenmanager.MenuScreen;
import net.dalnozo.ninjarabbits.ScoreEntry;

import com.esotericsoftware.tablelayout.Cell;

/**
 * Generic pause screen for use during both a level and the game over screen.
 */
public class PauseMenu extends MenuScreen {
    /**
     * Created in populateTable, so it is null until the menu is laid out.
     */
    private Table statsTable;
    private Label scoreLabel;
    private Label levelLabel;

    ClickListener resumeAction;
    ClickListener retryAction;
    ClickListener nextAction;
    ClickListener exitAction;
    private boolean confirmExit;
    /**
     * Decides what a back-key release does in handleInput.
     */
    private boolean showResume;
    private boolean showNextLevel;
    protected ScoreEntry level;
    /**
     * Set while back or escape is down, so the action fires once on release instead of on every
     * frame the key is held.
     */
    private boolean backKeyHeld;
    /**
     * Null unless the menu was built with the next-level option.
     */
    private MenuEntry nextButton;

    /**
     * Generic pause screen for use during both
     * a level and the game over screen.
     * @param title the title
     * @param levelIn the current level
     * @param showNextLevelIn show next level button
     * @param showResumeIn show resume button
     * @param confirmExitIn exit the level when the back key is released
     */
    public PauseMenu(final String title,
            final ScoreEntry levelIn,
            final boolean showNextLevelIn,
            final boolean showResumeIn,
            final boolean confirmExitIn) {
        super(title);
        this.confirmExit = confirmExitIn;
        this.showResume = showResumeIn;
        this.showNextLevel = showNextLevelIn;
        this.level = levelIn;
        this.blurBackground = true;

        // Entry order is Resume, Retry, Next. Exit is the footer and not part of entries.
        if (showResumeIn) {
            MenuEntry entry = new MenuEntry(this, "Resume");
            entry.setClickListener(new ResumeListener(this));
            this.entries.add(entry);
        }

        MenuEntry entry = new MenuEntry(this, "^ Retry");
        entry.setClickListener(new RetryListener(this));
        this.entries.add(entry);

        if (showNextLevelIn) {
            this.nextButton = new MenuEntry(this, "Next level >");
            this.nextButton.setClickListener(new NextLevelListener(this));
            this.entries.add(nextButton);
        }

        entry = new MenuEntry(this, "< Exit level");
        entry.setClickListener(new ExitLevelListener(this));
        this.footerEntry = entry;
    }

    /**
     * Generic pause screen for use during both
     * a level and the game over screen.
     * @param levelIn the current level
     * @param showNextLevelIn show next level button
     * @param confirmExitIn exit the level when the back key is released
     */
    public PauseMenu(final ScoreEntry levelIn,
            final boolean showNextLevelIn,
            final boolean confirmExitIn) {
        this("Game paused", levelIn,
                showNextLevelIn, true, confirmExitIn);
    }

    /**
     * Each call builds a new stats table and labels. setLevel fills them later, through
     * layoutExtras.
     */
    @Override
    protected void populateTable(final Table table) {

        // Labels

        LabelStyle style = manager.skin.get("score",
                LabelStyle.class);
        style.font = this.manager.game.getLargeFont();

        // Stats table

        this.statsTable = new Table();
        this.statsTable.align(2);
        this.statsTable.defaults().expandX().fillX();
        this.statsTable.setBackground(this.manager.skin.getDrawable("dim"));
        // Padding follows the smaller scale, e.g. 10 at scale 1 x 1.5.
        this.statsTable.pad(Math.min(this.scaleX,
                this.scaleY) * 10f);

        // Common statistics (alignment 8 is left, 16 is right)

        Label prompt = new Label("Level", style);
        this.statsTable.add(prompt).align = 8;

        this.levelLabel = new Label("n/a", style);
        this.levelLabel.setAlignment(16);
        Cell cell = this.statsTable.add(this.levelLabel);
        cell.align = 16;

        this.statsTable.row();

        prompt = new Label("Score", style);
        this.statsTable.add(prompt).align = 8;

        this.scoreLabel = new Label("n/a", style);
        this.scoreLabel.setAlignment(16);
        cell = this.statsTable.add(this.scoreLabel);
        cell.align = 16;

        // Add to the menu table

        cell = table.add(this.statsTable);
        // 55 * scaleY / 4, e.g. 27.5 at scaleY 2.
        cell.padBottom(55f * this.scaleY * 0.25f);

        table.row();
    }

    /**
     * Set the current game stats.
     * @param stats the game stats
     */
    public final void setLevel(final ScoreEntry stats) {
        this.level = stats;
        if (this.levelLabel != null) {
            this.levelLabel.setText(stats.name);
        }
        if (this.scoreLabel != null) {
            // A negative score shows as "n/a".
            this.scoreLabel.setText(
                    (stats.score >= 0
                    ? Integer.toString(
                            stats.score)
                            : "n/a"));
        }
        if (this.nextButton != null) {
            // Next level shows only when the menu allows it and the level has a successor.
            this.nextButton.setVisible(this.showNextLevel
                    && (stats.next != null));
        }
    }

    @Override
    public final void load() {
        super.load();
        // Runs one update with step 1 and nothing covering, so the menu starts from an updated
        // state.
        this.update(1f, false, false);
    }

    @Override
    public final void handleInput() {
        if (this.isActive()) {

            // Act when the back key is released
            // (key codes 4 = back, 131 = escape)

            if (Gdx.input.isKeyPressed(Keys.BACK)
                    || Gdx.input.isKeyPressed(Keys.ESCAPE)) {
                this.backKeyHeld = true;
            } else if (this.backKeyHeld
                    && !Gdx.input.isKeyPressed(Keys.BACK)
                        && !Gdx.input.isKeyPressed(Keys.ESCAPE)) {
                // Back key released

                this.exit();
                this.backKeyHeld = false;

                // With Resume shown and no confirmation, releasing back acts as Resume: it closes
                // the menu and runs resumeAction when one is set. Otherwise it runs exitAction.
                if (this.confirmExit
                        || !this.showResume) {
                    this.exitAction.clicked(null, 0f, 0f);
                } else if (this.resumeAction != null) {
                    this.resumeAction.clicked(null, 0f, 0f);
                }
            } else {
                this.backKeyHeld = false;
            }
        } else {
            // Allow fade out

            super.handleInput();
        }
    }

    @Override
    protected final void layoutExtras() {
        // level is null for menus built without one, such as the game over screen.
        if (this.level != null) {
            this.setLevel(this.level);
        }
    }

    @Override
    public final void onEnter() {
        if (this.confirmExit) {
            // Tells the player that releasing back will leave the level.
            this.manager.game.app.showMessage("Press back again to exit level.");
        }
    }
}
