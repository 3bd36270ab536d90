/*
 * Shows local score totals for free levels, all levels and survival, with an Online score entry
 * and a Back footer. populateTable builds the labels once with placeholder text, and onEnter
 * refills them each time the screen is entered, so onEnter depends on populateTable having run.
 * All-level values appear only when billing is supported and a SKU has been purchased. Depending
 * on game.onlineHighscores, onEnter either shows the online entry and empties the hint cell, or
 * hides the entry and shows the hint text.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import net.dalnozo.game.billing.Billing;
import net.dalnozo.game.screenmanager.MenuEntry;
import net.dalnozo.game.screenmanager.MenuScreen;
import net.dalnozo.ninjarabbits.GameScreen;
import net.dalnozo.ninjarabbits.ScoreRecord;

import com.esotericsoftware.tablelayout.Cell;

/**
 * Scores menu screen.
 */
public class ScoreMenu extends MenuScreen {
    private Label freeScoreLabel;
    private Label freeCompletedLabel;
    private Label allScoreLabel;
    private Label allCompletedLabel;
    /**
     * Created at field initialisation. onEnter changes its visibility from game.onlineHighscores.
     */
    private MenuEntry onlineButton = new MenuEntry(this, "Online score");
    private Table scoresTable;
    private LabelStyle labelStyle;
    private Label onlineHintLabel;
    /**
     * Kept so onEnter can empty or refill this one cell without rebuilding the table.
     */
    private Cell onlineHintCell;
    private Label survivalScoreLabel;

    /**
     * Scores menu screen.
     */
    public ScoreMenu() {
        super("Score");

        // Score board

        this.onlineButton.setClickListener(new OnlineToggleListener(this));
        // The online entry is the only body entry. Back is the footer.
        this.entries.add(this.onlineButton);

        // Back button

        MenuEntry entry = new MenuEntry(this, "< Back");
        entry.setClickListener(new ScoreBackListener(this));
        this.footerEntry = entry;
    }

    @Override
    protected final void populateTable(final Table table) {

        // Styles

        this.labelStyle = this.manager.skin.get("score",
                LabelStyle.class);
        this.labelStyle.font = this.manager.game.getLargeFont();

        // Stats table

        this.scoresTable = new Table();
        // Alignment 2 is top.
        this.scoresTable.align(2);
        this.scoresTable.defaults().expandX().fillX();
        this.scoresTable.setBackground(this.manager.skin.getDrawable("dim"));
        // Padding grows with the horizontal screen scale.
        this.scoresTable.pad(10f * this.scaleX);

        Cell cell;
        Label prompt;

        // Free scores (alignment 8 is left, 16 is right)

        prompt = new Label("Score (Free levels)",
                this.labelStyle);
        cell = this.scoresTable.add(prompt);
        cell.align = 8;

        this.freeScoreLabel = new Label("00000",
                this.labelStyle);
        this.freeScoreLabel.setAlignment(16);
        cell = this.scoresTable.add(this.freeScoreLabel);
        cell.align = 16;

        this.scoresTable.row();
        prompt = new Label("Completed",
                this.labelStyle);
        cell = this.scoresTable.add(prompt);
        cell.align = 8;

        this.freeCompletedLabel = new Label("00/00",
                this.labelStyle);
        this.freeCompletedLabel.setAlignment(16);
        cell = this.scoresTable.add(this.freeCompletedLabel);
        cell.align = 16;

        this.scoresTable.row();

        // All scores

        prompt = new Label("Score (All levels)",
                this.labelStyle);
        cell = this.scoresTable.add(prompt);
        cell.align = 8;

        this.allScoreLabel = new Label("n/a",
                this.labelStyle);
        this.allScoreLabel.setAlignment(16);
        cell = this.scoresTable.add(this.allScoreLabel);
        cell.align = 16;

        this.scoresTable.row();
        prompt = new Label("Completed",
                this.labelStyle);
        cell = this.scoresTable.add(prompt);
        cell.align = 8;

        this.allCompletedLabel = new Label("n/a",
                this.labelStyle);
        this.allCompletedLabel.setAlignment(16);
        cell = this.scoresTable.add(this.allCompletedLabel);
        cell.align = 16;

        this.scoresTable.row();

        // Survival score

        prompt = new Label("Score (Survival)",
                this.labelStyle);
        cell = this.scoresTable.add(prompt);
        cell.align = 8;

        this.survivalScoreLabel = new Label("n/a",
                this.labelStyle);
        this.survivalScoreLabel.setAlignment(
                16);
        cell = this.scoresTable.add(
                this.survivalScoreLabel);
        cell.align = 16;

        this.scoresTable.row();

        // Add to the menu table

        cell = table.add(this.scoresTable);
        // The gap below the scores table grows with the vertical scale: 55 * scaleY * 0.25.
        cell.padBottom(55f * this.scaleY * 0.25f);

        table.row();

        this.onlineHintLabel = new Label(
                "Online scores can be enabled in Settings.",
                this.labelStyle);
        // Wrapping at a fixed width of 400 * scaleX lets the hint span several lines.
        this.onlineHintLabel.setWrap();
        this.onlineHintLabel.setWidth(
                400f * this.scaleX);
        // The cell is kept in a field so onEnter can remove the hint and put it back.
        this.onlineHintCell = table.add(
                this.onlineHintLabel);

        table.row();
    }

    @Override
    public final void handleInput() {
        // Unlike PauseMenu, this acts as soon as back or escape is down, not on release. While
        // inactive, the base handling runs so the fade-out can finish.
        if (this.isActive()) {
            // Key codes 4 = back, 131 = escape
            boolean back = Gdx.input.isKeyPressed(Keys.BACK)
                    || Gdx.input.isKeyPressed(Keys.ESCAPE);
            if (back) {
                this.exit();
            }
        } else {

            // Allow fade out

            super.handleInput();
        }
    }

    /**
     * Left empty because all label values are set in onEnter.
     */
    @Override
    protected final void layoutExtras() {

    }

    /**
     * Runs on every entry, so scores earned since the last visit are shown.
     */
    @Override
    public final void onEnter() {

        // Update local scores

        GameScreen game = (GameScreen) this.manager.game;
        // Requires manager.game to be a GameScreen. The cast fails otherwise.
        ScoreRecord record = game
                .levelCatalog
                .getStats();

        this.freeScoreLabel.setText(Integer.toString(record.freeScore));
        // Shown as completed over total. For example, 7 completed of 12 free levels gives "7/12".
        this.freeCompletedLabel.setText(record.freeCompletedCount
                + "/" + record.freeLevelCount);

        this.survivalScoreLabel.setText(
                Integer.toString(record.survivalScore));

        // Disable all scores if not purchased

        Billing billing = game.platform;
        // Without supported billing or at least one purchased SKU, the all-level rows show "n/a".
        if (!billing.isBillingSupported()
                || billing.getPurchasedSkuCount() <= 0) {
            this.allScoreLabel.setText("n/a");
            this.allCompletedLabel.setText("n/a");
        } else {
            this.allScoreLabel.setText(Integer.toString(
                    record.totalScore));
            this.allCompletedLabel.setText(record.completedCount
                    + "/" + record.levelCount);
        }

        // Show online score button if enabled, otherwise the hint

        this.onlineButton.setVisible(game.onlineHighscores);
        // When online scores are on, a null widget leaves the hint row empty, and the entry above
        // is shown instead.
        if (game.onlineHighscores) {
            this.onlineHintCell.setWidget(null);
        } else {
            this.onlineHintCell.setWidget(this.onlineHintLabel);
        }
    }
}
