package net.dalnozo.ninjarabbits.play;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.m;
import com.c.a.c;

import net.dalnozo.ninjarabbits.Tally;

public class LevelCompleteDialog extends PauseMenu {
	
	private m table;
	private Label timeLabel;
	private Label timeBonusLabel;
	private Label projectilesLabel;
	private Label projectileBonusLabel;
	private Label curveLabel;
	private Label curveBonusLabel;
	private Label totalLabel;
	private Tally result;
	private int bonusIndex = 0;
	private float countdown = 1000.0f;
	private ScoreAnimState state = ScoreAnimState.TRANSITIONING_IN;

	public LevelCompleteDialog() {
		super("Level Complete!", null, true, false, false);
	}
	
	/**
	 * 12345 gives " 12:345"; seconds take at least two columns and widen past 99.
	 */
	public static String formatTime(int stopwatchTime) {
		final int seconds = stopwatchTime / 1000;
		final int millis = stopwatchTime % 1000;
		return String.format("%2d:%03d", seconds, millis);
	}
	
	private void setState(ScoreAnimState state) {
		switch(state) {
		case TIME_IN:
			timeLabel.a(formatTime(0));
			timeLabel.a(true);
			timeBonusLabel.a("0");
			timeBonusLabel.a(true);
			totalLabel.a(true);
			totalLabel.a("0");
			countdown = 1000.0f;
			break;
			
		case PROJECTILE_IN:
			bonusIndex = 0;
			projectilesLabel.a("0");
			projectilesLabel.a(true);
			projectileBonusLabel.a("0");
			projectileBonusLabel.a(true);
			countdown = 500.0f;
			break;
			
		case CURVE_IN:
			curveLabel.a("0°");
			curveLabel.a(true);
			curveBonusLabel.a("0");
			curveBonusLabel.a(true);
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
			// Table fades in with the transition; counting starts only once it is fully in.
			if(easedProgress > 0) {
				table.f(1 - easedProgress);
				break;
			} else {
				setState(ScoreAnimState.TIME_IN);
			}
			break;
		case TIME_IN:
			countdown -= dt;
			// Counts up from 0 to the result as countdown runs from 1000 to 0.
			timeLabel.a(formatTime((int)(result.count - result.count * (countdown / 1000))));
			timeBonusLabel.a(Integer.toString((int)(result.coins - result.coins * (countdown / 1000))));
			totalLabel.a(timeBonusLabel.k());
			
			// Countdown can go below 0, which would overshoot, so the exact values are set here.
			if(countdown <= 0) {
				countdown = 0;
				timeLabel.a(formatTime(result.count));
				timeBonusLabel.a(Integer.toString(result.coins));
				totalLabel.a(timeBonusLabel.k());
				setState(ScoreAnimState.PROJECTILE_IN);
			}
			break;
			
		case PROJECTILE_IN:
			countdown -= dt;
			if(countdown <= 0) {
				// Every 500 of countdown one more projectile is shown; with none left the step
				// waits once, then moves on.
				if(bonusIndex < result.stars) {
					bonusIndex++;
					projectilesLabel.a(Integer.toString(bonusIndex));
					// With 3 left and a bonus of 900 this shows 300, 450, 900, so the last step
					// always gives the full bonus.
					int bonus = result.gems / (result.stars - bonusIndex + 1);
					
					projectileBonusLabel.a(Integer.toString(bonus));
					totalLabel.a(Integer.toString(bonus + result.coins));
					countdown = 500.0f;
				} else {
					setState(ScoreAnimState.CURVE_IN);
				}
			}
			break;
			
		case CURVE_IN:
			countdown -= dt;
			curveLabel.a(Integer.toString((int)(result.keys - result.keys * (countdown / 1000))) + "°");
			final int curveBonus = (int)(result.bonus - result.bonus * (countdown / 1000));
			curveBonusLabel.a(Integer.toString(curveBonus));
			// Adds the full projectile bonus even though its label was never advanced when none
			// were left.
			totalLabel.a(Integer.toString((result.coins + result.gems + curveBonus)));
			if(countdown <= 0) {
				countdown = 0;
				// Same overshoot guard as TIME_IN.
				curveLabel.a(Integer.toString(result.keys) + "°");
				curveBonusLabel.a(Integer.toString(result.bonus));
				totalLabel.a(Integer.toString(result.coins + result.gems + result.bonus));
				setState(ScoreAnimState.DONE);
			}
			break;
		}
	}

	@Override
	protected final void populateTable(m root) {
		LabelStyle defaultStyle = (LabelStyle)manager.skin.a("score", LabelStyle.class);
		defaultStyle.font = manager.game.getLargeFont();
		
		table = new m();
		table.a(2);
		table.u().d().b();
		table.a(manager.skin.a("dim"));
		table.g(scaleX * 10);
		
		Label timeTitle = new Label("Time bonus", defaultStyle);
		c timeTitleCell = table.d(timeTitle);
		timeTitleCell.q = 8;
		timeLabel = new Label("00:000", defaultStyle);
		// Labels start hidden; setState shows each group when its count begins.
		timeLabel.a(false);
		timeLabel.a(16);
		c timeLabelCell = table.d(timeLabel);
		timeLabelCell.q = 16;
		timeLabelCell.a(timeLabel.f());
		timeBonusLabel = new Label("11000", defaultStyle);
		timeBonusLabel.a(false);
		timeBonusLabel.a(16);
		c timeBonusLabelCell = table.d(timeBonusLabel);
		timeBonusLabelCell.q = 16;
		timeBonusLabelCell.a(timeBonusLabel.f());
		table.h_();
		
		Label projectilesTitle = new Label("Projectiles left", defaultStyle);
		c projectilesTitleCell = table.d(projectilesTitle);
		projectilesTitleCell.q = 8;
		projectilesLabel = new Label("0", defaultStyle);
		projectilesLabel.a(false);
		projectilesLabel.a(16);
		table.d(projectilesLabel);
		projectileBonusLabel = new Label("0000", defaultStyle);
		projectileBonusLabel.a(false);
		projectileBonusLabel.a(16);
		c projectilesBonusLabelCell = table.d(projectileBonusLabel);
		projectilesBonusLabelCell.q = 16;
		table.h_();
		
		Label curveTitle = new Label("Curve bonus", defaultStyle);
		c curveTitleCell = table.d(curveTitle);
		curveTitleCell.q = 8;
		curveLabel = new Label("00°", defaultStyle);
		curveLabel.a(false);
		curveLabel.a(16);
		table.d(curveLabel);
		curveBonusLabel = new Label("000", defaultStyle);
		curveBonusLabel.a(false);
		curveBonusLabel.a(16);
		c curveBonusLabelCell = table.d(curveBonusLabel);
		curveBonusLabelCell.q = 16;
		table.h_();
		
		Label totalTitle = new Label("Total Score:", defaultStyle);
		c totalTitleCell = table.d(totalTitle);
		totalTitleCell.q = 16;
		totalLabel = new Label("0000", defaultStyle);
		totalLabel.a(false);
		totalLabel.a(16);
		c totalLabelCell = table.d(totalLabel);
		totalLabelCell.q = 16;
		totalLabelCell.u = 2;
		
		c tableCell = root.d(table);
		tableCell.b(scaleY * 55 * 0.25f);
		root.h_();
	}

	/**
	 * Must be set before the transition ends; update reads it from TIME_IN on.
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
		// Labels are null until populateTable has built them.
		if(timeLabel != null) {
			timeLabel.a(false);
			timeBonusLabel.a(false);
			projectilesLabel.a(false);
			projectileBonusLabel.a(false);
			curveLabel.a(false);
			curveBonusLabel.a(false);
			totalLabel.a(false);
		}
	}
}
