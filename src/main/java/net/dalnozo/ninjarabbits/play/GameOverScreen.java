/*
 * Shows the game-over results as a PauseMenu with no level, no Resume entry and the Next level
 * entry enabled, plus a table whose values count up from zero. update runs a small state machine
 * over ResultPhase. While easedProgress is above zero, the table's alpha follows it. After that,
 * time and time bonus count up over 2000 units of gameTime, then kills and kill bonus over another
 * 2000, and the exact Tally values are written at the end of each count. populateTable and
 * setStats must both have run before update leaves TRANSITIONING_IN, because setPhase writes to
 * the labels and the tally reads stats.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import net.dalnozo.ninjarabbits.Tally;

import com.esotericsoftware.tablelayout.Cell;

/**
 * Game over screen with an animated score tally.
 */
public class GameOverScreen extends PauseMenu {
    private Table tallyTable;
    private Label timeLabel;
    private Label timeBonusLabel;
    private Label killsLabel;
    private Label killBonusLabel;
    private Label totalLabel;
    /**
     * Countdown for the current counting phase. The fraction phaseTimer / 2000 drives the count:
     * 2000 shows zero and 0 shows the full amount.
     */
    private float phaseTimer = 2000.0f;
    private ResultPhase phase = ResultPhase.TRANSITIONING_IN;
    /**
     * Must be set with setStats before fade-in ends, because the tally reads it. time is in
     * milliseconds, count is the kills and countBonus the kill bonus.
     */
    private Tally stats;

    /**
     * Game over screen with an animated score tally.
     */
    public GameOverScreen() {
        super("Game Over!", null, true, false, false);
    }

    /**
     * Rounds to the nearest second and then splits into minutes and seconds. For example, 125400
     * ms becomes 125 s, which is minutes 2 and 125 % 120 = 5, so "2:05". 59600 ms rounds to 60 s
     * and gives "1:00".
     */
    private static String formatTime(final int millis) {
        int seconds = Math.round(millis / 1000.0f);

        int minutes = seconds / 60;
        if (minutes > 0) {
            seconds = seconds % (minutes * 60);
        }

        return String.format("%d:%02d", minutes, seconds);
    }

    /**
     * Entering TIME_IN or KILLS_IN zeroes and shows that row's labels and restarts the timer. The
     * total label appears from TIME_IN on. Other phases are only recorded.
     */
    private void setPhase(final ResultPhase newPhase) {
        switch (newPhase) {
        case TIME_IN:
            this.timeLabel.setText(formatTime(0));
            this.timeLabel.setVisible(true);
            this.timeBonusLabel.setText("0");
            this.timeBonusLabel.setVisible(true);
            this.totalLabel.setVisible(true);
            this.totalLabel.setText("0");
            this.phaseTimer = 2000.0f;
            break;
        case KILLS_IN:
            this.killsLabel.setText("0");
            this.killsLabel.setVisible(true);
            this.killBonusLabel.setText("0");
            this.killBonusLabel.setVisible(true);
            this.phaseTimer = 2000.0f;
            break;
        default:
            break;
        }

        this.phase = newPhase;
    }

    @Override
    public final void update(final float gameTime,
            final boolean coveredByOtherScreen,
            final boolean otherScreenHasFocus) {
        // The base update runs before this method reads easedProgress for the fade.
        super.update(gameTime,
                coveredByOtherScreen,
                otherScreenHasFocus);

        switch (this.phase) {
        case TRANSITIONING_IN:
            // Once easedProgress reaches zero or below, the time tally starts, and the table is
            // not faded any more.
            if (this.easedProgress > 0.0f) {
                this.tallyTable.setAlpha(1.0f - this.easedProgress);
            } else {
                this.setPhase(ResultPhase.TIME_IN);
            }

            break;
        case TIME_IN:
            this.phaseTimer -= gameTime;

            // Linear count-up: full minus full times the remaining fraction, truncated by the int
            // cast. For example, time 90000 with the timer at 500 gives 90000 - 90000 * 0.25 =
            // 67500.
            int timeCurrent = (int) (this.stats.time
                    - this.stats.time
                    * (this.phaseTimer / 2000.0f));
            int bonusCurrent = (int) (this.stats.timeBonus
                    - this.stats.timeBonus
                    * (this.phaseTimer / 2000.0f));

            this.timeLabel.setText(formatTime(timeCurrent));
            this.timeBonusLabel.setText(Integer.toString(bonusCurrent));
            // The total equals the time bonus during this phase, because kills have not been added
            // yet.
            this.totalLabel.setText(this.timeBonusLabel.getText());

            // The timer can step past zero on the last frame. Writing the exact Tally values here
            // keeps the truncated or overshot interpolated values from being what stays on screen.
            if (this.phaseTimer <= 0.0f) {
                this.phaseTimer = 0.0f;
                this.timeLabel.setText(formatTime(this.stats.time));
                this.timeBonusLabel
                        .setText(Integer.toString(this.stats.timeBonus));
                this.totalLabel.setText(this.timeBonusLabel.getText());
                this.setPhase(ResultPhase.KILLS_IN);
            }
            break;
        case KILLS_IN:
            this.phaseTimer -= gameTime;

            int killsCurrent = (int) (this.stats.count
                    - this.stats.count
                    * (this.phaseTimer / 2000.0f));
            int killBonusCurrent = 0;
            if (this.stats.count != 0) {
                // Bonus per kill uses integer division. With a bonus of 1000 and 3 kills it counts in
                // steps of 333, and the final step shows 1000.
                killBonusCurrent = killsCurrent
                        * (this.stats.countBonus / this.stats.count);
            }

            this.killsLabel.setText(Integer.toString(killsCurrent));
            this.killBonusLabel.setText(Integer.toString(killBonusCurrent));
            // The full time bonus is added, because the time phase has already finished.
            this.totalLabel.setText(Integer
                    .toString(killBonusCurrent + this.stats.timeBonus));

            // DONE has no branch in update, so these final values stay on screen until reset.
            if (this.phaseTimer <= 0.0f) {
                this.phaseTimer = 0.0f;
                this.killsLabel.setText(Integer.toString(this.stats.count));
                this.killBonusLabel.setText(Integer.toString(this.stats.countBonus));
                this.totalLabel.setText(Integer.toString(
                        this.stats.timeBonus + this.stats.countBonus));
                this.setPhase(ResultPhase.DONE);
            }
            break;
        default:
            break;
        }
    }

    @Override
    protected final void populateTable(final Table table) {

        // Styles

        LabelStyle labelStyle = this.manager.skin.get(
                "score", LabelStyle.class);
        labelStyle.font = this.manager.game.getLargeFont();

        // Stats table

        this.tallyTable = new Table();
        // Alignment 2 is top, so the tally rows sit at the top of the table.
        this.tallyTable.align(2);
        this.tallyTable.defaults().expandX().fillX();
        this.tallyTable.setBackground(
                this.manager.skin.getDrawable("dim"));
        this.tallyTable.pad(10f * this.scaleX);

        Cell cell;
        Label prompt;

        // Time stats (alignment 8 is left, 16 is right)

        prompt = new Label("Survival time",
                labelStyle);
        cell = this.tallyTable.add(prompt);
        cell.align = 8;

        this.timeLabel = new Label("00:00",
                labelStyle);
        this.timeLabel.setVisible(false);
        this.timeLabel.setAlignment(16);
        cell = this.tallyTable.add(this.timeLabel);
        cell.align = 16;
        // Sets the cell's minimum width to the label's width while it holds the "00:00"
        // placeholder, so the counting text cannot shrink the column below that.
        cell.minWidth(this.timeLabel.getWidth());

        // The "11000" placeholder only sizes the cell below. The label stays hidden until TIME_IN
        // sets real text.
        this.timeBonusLabel = new Label("11000",
                labelStyle);
        this.timeBonusLabel.setVisible(false);
        this.timeBonusLabel.setAlignment(16);
        cell = this.tallyTable.add(this.timeBonusLabel);
        cell.align = 16;
        cell.minWidth(this.timeBonusLabel.getWidth());

        this.tallyTable.row();

        // Kill stats

        prompt = new Label("Kills",
                labelStyle);
        cell = this.tallyTable.add(prompt);
        cell.align = 8;

        this.killsLabel = new Label("0",
                labelStyle);
        this.killsLabel.setVisible(false);
        this.killsLabel.setAlignment(16);
        cell = this.tallyTable.add(this.killsLabel);
        cell.align = 16;

        this.killBonusLabel = new Label("0000",
                labelStyle);
        this.killBonusLabel.setVisible(false);
        this.killBonusLabel.setAlignment(16);
        cell = this.tallyTable.add(this.killBonusLabel);
        cell.align = 16;

        this.tallyTable.row();

        // Total

        prompt = new Label("Total Score:",
                labelStyle);
        cell = this.tallyTable.add(prompt);
        // Unlike the other prompts, this one is right-aligned, so it sits next to the total.
        cell.align = 16;

        this.totalLabel = new Label("0000",
                labelStyle);
        this.totalLabel.setVisible(false);
        this.totalLabel.setAlignment(16);
        cell = this.tallyTable.add(this.totalLabel);
        cell.align = 16;
        // Spanning two columns makes this row as wide as the three-cell rows above it.
        cell.colspan = 2;

        // Add to the menu table

        cell = table.add(this.tallyTable);
        cell.padBottom(55f * this.scaleY * 0.25f);

        table.row();
    }

    /**
     * Set the current game stats.
     * @param statsIn the game stats
     */
    public final void setStats(final Tally statsIn) {
        // Only the reference is stored. It is first read when update enters TIME_IN.
        this.stats = statsIn;
    }

    @Override
    public final void reset() {
        super.reset();
        // Rewinds the animation, so the next update waits for the fade again and then recounts
        // from zero.
        this.phaseTimer = 2000.0f;
        this.phase = ResultPhase.TRANSITIONING_IN;

        // reset can run before populateTable has created the labels, so they are hidden only when
        // they exist.
        if (this.timeLabel != null) {
            this.timeLabel.setVisible(false);
            this.timeBonusLabel.setVisible(false);
            this.killsLabel.setVisible(false);
            this.killBonusLabel.setVisible(false);
            this.totalLabel.setVisible(false);
        }
    }
}
