/*
 * Shows the level's score breakdown and animates it counting up. populateTable builds four rows
 * with hidden value labels, and setResult must supply the Tally before the count starts. update
 * steps through ScoreAnimState. It fades the table in during the screen transition, counts time
 * and time bonus up together, ticks the projectiles left one at a time, counts the curve up and
 * then stops at DONE. reset returns the dialog to its starting state so it can be shown again.
 */
package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.esotericsoftware.tablelayout.Cell;

import net.dalnozo.ninjarabbits.Tally;

public class LevelCompleteDialog extends PauseMenu {
	
	private Table table;
	private Label timeLabel;
	private Label timeBonusLabel;
	private Label projectilesLabel;
	private Label projectileBonusLabel;
	private Label curveLabel;
	private Label curveBonusLabel;
	private Label totalLabel;
	private Tally result;
	/**
	 * Number of projectiles shown so far in PROJECTILE_IN.
	 */
	private int bonusIndex = 0;
	private float countdown = 1000.0f;
	private ScoreAnimState state = ScoreAnimState.TRANSITIONING_IN;

	public LevelCompleteDialog() {
		super("Level Complete!", null, true, false, false);
	}
	
	/**
	 * Splits milliseconds into seconds and a three-digit remainder, for example 12345 gives
	 * "12:345" and 5000 gives " 5:000".
	 */
	public static String formatTime(int stopwatchTime) {
		final int seconds = stopwatchTime / 1000;
		final int millis = stopwatchTime % 1000;
		return String.format("%2d:%03d", seconds, millis);
	}
	
	/**
	 * Each _IN case zeroes and reveals its labels and sets its duration. TRANSITIONING_IN and DONE
	 * only store the state.
	 */
	private void setState(ScoreAnimState state) {
		switch(state) {
		case TIME_IN:
			timeLabel.setText(formatTime(0));
			timeLabel.setVisible(true);
			timeBonusLabel.setText("0");
			timeBonusLabel.setVisible(true);
			totalLabel.setVisible(true);
			totalLabel.setText("0");
			countdown = 1000.0f;
			break;
			
		case PROJECTILE_IN:
			bonusIndex = 0;
			projectilesLabel.setText("0");
			projectilesLabel.setVisible(true);
			projectileBonusLabel.setText("0");
			projectileBonusLabel.setVisible(true);
			countdown = 500.0f;
			break;
			
		case CURVE_IN:
			curveLabel.setText("0°");
			curveLabel.setVisible(true);
			curveBonusLabel.setText("0");
			curveBonusLabel.setVisible(true);
			countdown = 1000.0f;
			break;
			
		}
		this.state = state;
	}
	
	@Override
	public final void update(float dt, boolean otherScreenHasFocus,
			boolean coveredByOtherScreen) {
		super.update(dt, otherScreenHasFocus, coveredByOtherScreen);
		switch(state) {
		case TRANSITIONING_IN:
			// The table's alpha rises as easedProgress falls. Counting starts once easedProgress
			// is no longer positive.
			if(easedProgress > 0) {
				table.setAlpha(1 - easedProgress);
				break;
			} else {
				setState(ScoreAnimState.TIME_IN);
			}
			break;
		case TIME_IN:
			countdown -= dt;
			// Shows value × (1 - countdown/1000). For example, a time of 8000 at countdown 250
			// shows 6000, printed as " 6:000".
			timeLabel.setText(formatTime((int)(result.time - result.time * (countdown / 1000))));
			timeBonusLabel.setText(Integer.toString((int)(result.timeBonus - result.timeBonus * (countdown / 1000))));
			totalLabel.setText(timeBonusLabel.getText());
			
			if(countdown <= 0) {
				// The countdown can overshoot below zero, so the exact final values are written
				// before moving on.
				countdown = 0;
				timeLabel.setText(formatTime(result.time));
				timeBonusLabel.setText(Integer.toString(result.timeBonus));
				totalLabel.setText(timeBonusLabel.getText());
				setState(ScoreAnimState.PROJECTILE_IN);
			}
			break;
			
		case PROJECTILE_IN:
			countdown -= dt;
			if(countdown <= 0) {
				// Each tick shows countBonus / (count - bonusIndex + 1). With count 3 and
				// countBonus 900 this gives 300, 450, then 900. The divisor never drops below 1,
				// and a count of 0 goes straight to CURVE_IN.
				if(bonusIndex < result.count) {
					bonusIndex++;
					projectilesLabel.setText(Integer.toString(bonusIndex));
					int bonus = result.countBonus / (result.count - bonusIndex + 1);
					
					projectileBonusLabel.setText(Integer.toString(bonus));
					totalLabel.setText(Integer.toString(bonus + result.timeBonus));
					// After the last tick, the next expiry moves to CURVE_IN, so there is one more
					// 500 wait.
					countdown = 500.0f;
				} else {
					setState(ScoreAnimState.CURVE_IN);
				}
			}
			break;
			
		case CURVE_IN:
			countdown -= dt;
			curveLabel.setText(Integer.toString((int)(result.curve - result.curve * (countdown / 1000))) + "°");
			final int curveBonus = (int)(result.curveBonus - result.curveBonus * (countdown / 1000));
			curveBonusLabel.setText(Integer.toString(curveBonus));
			// The full projectile bonus is already added, while the curve bonus is still counting
			// up.
			totalLabel.setText(Integer.toString((result.timeBonus + result.countBonus + curveBonus)));
			if(countdown <= 0) {
				countdown = 0;
				curveLabel.setText(Integer.toString(result.curve) + "°");
				curveBonusLabel.setText(Integer.toString(result.curveBonus));
				totalLabel.setText(Integer.toString(result.timeBonus + result.countBonus + result.curveBonus));
				// DONE has no update case, so the counting stops here.
				setState(ScoreAnimState.DONE);
			}
			break;
		}
	}

	@Override
	protected final void populateTable(Table root) {
		LabelStyle defaultStyle = manager.skin.get("score", LabelStyle.class);
		defaultStyle.font = manager.game.getLargeFont();
		
		table = new Table();
		// 2 aligns the table to the top. In the cells below, 8 is left and 16 is right.
		table.align(2);
		table.defaults().expandX().fillX();
		table.setBackground(manager.skin.getDrawable("dim"));
		table.pad(scaleX * 10);
		
		Label timeTitle = new Label("Time bonus", defaultStyle);
		Cell timeTitleCell = table.add(timeTitle);
		timeTitleCell.align = 8;
		// The placeholder text sets the label's width, which becomes the cell's minimum width so
		// the column doesn't shrink while the count runs.
		timeLabel = new Label("00:000", defaultStyle);
		timeLabel.setVisible(false);
		timeLabel.setAlignment(16);
		Cell timeLabelCell = table.add(timeLabel);
		timeLabelCell.align = 16;
		timeLabelCell.minWidth(timeLabel.getWidth());
		timeBonusLabel = new Label("11000", defaultStyle);
		timeBonusLabel.setVisible(false);
		timeBonusLabel.setAlignment(16);
		Cell timeBonusLabelCell = table.add(timeBonusLabel);
		timeBonusLabelCell.align = 16;
		timeBonusLabelCell.minWidth(timeBonusLabel.getWidth());
		table.row();
		
		Label projectilesTitle = new Label("Projectiles left", defaultStyle);
		Cell projectilesTitleCell = table.add(projectilesTitle);
		projectilesTitleCell.align = 8;
		projectilesLabel = new Label("0", defaultStyle);
		projectilesLabel.setVisible(false);
		projectilesLabel.setAlignment(16);
		table.add(projectilesLabel);
		projectileBonusLabel = new Label("0000", defaultStyle);
		projectileBonusLabel.setVisible(false);
		projectileBonusLabel.setAlignment(16);
		Cell projectilesBonusLabelCell = table.add(projectileBonusLabel);
		projectilesBonusLabelCell.align = 16;
		table.row();
		
		Label curveTitle = new Label("Curve bonus", defaultStyle);
		Cell curveTitleCell = table.add(curveTitle);
		curveTitleCell.align = 8;
		curveLabel = new Label("00°", defaultStyle);
		curveLabel.setVisible(false);
		curveLabel.setAlignment(16);
		table.add(curveLabel);
		curveBonusLabel = new Label("000", defaultStyle);
		curveBonusLabel.setVisible(false);
		curveBonusLabel.setAlignment(16);
		Cell curveBonusLabelCell = table.add(curveBonusLabel);
		curveBonusLabelCell.align = 16;
		table.row();
		
		Label totalTitle = new Label("Total Score:", defaultStyle);
		Cell totalTitleCell = table.add(totalTitle);
		totalTitleCell.align = 16;
		totalLabel = new Label("0000", defaultStyle);
		totalLabel.setVisible(false);
		totalLabel.setAlignment(16);
		Cell totalLabelCell = table.add(totalLabel);
		totalLabelCell.align = 16;
		// The total spans both value columns, with its title right-aligned in the first column.
		totalLabelCell.colspan = 2;
		
		Cell tableCell = root.add(table);
		tableCell.padBottom(scaleY * 55 * 0.25f);
		root.row();
	}

	/**
	 * Must be called before update reaches TIME_IN, which reads every field of result.
	 */
	public final void setResult(Tally result) {
		this.result = result;
	}
	
	@Override
	public final void reset() {
		super.reset();
		countdown = 1000;
		state = ScoreAnimState.TRANSITIONING_IN;
		bonusIndex = 0;
		if(timeLabel != null) {
			timeLabel.setVisible(false);
			timeBonusLabel.setVisible(false);
			projectilesLabel.setVisible(false);
			projectileBonusLabel.setVisible(false);
			curveLabel.setVisible(false);
			curveBonusLabel.setVisible(false);
			totalLabel.setVisible(false);
		}
	}
}
