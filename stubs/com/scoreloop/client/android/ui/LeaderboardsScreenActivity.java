/*
 * Stand-in for the online-score service's leaderboard screen (Scoreloop
 * LeaderboardsScreenActivity): lists, best first, the scores kept for the board named by the
 * "mode" extra.
 */
package com.scoreloop.client.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class LeaderboardsScreenActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int board = getIntent().getIntExtra("mode", 0);
		List<Double> scores = ScoreloopManagerSingleton.scoresOf(board);
		Collections.sort(scores, Collections.reverseOrder());
		StringBuilder text = new StringBuilder("Leaderboard " + board);
		for (int rank = 0; rank < scores.size(); rank++) {
			text.append('\n').append(rank + 1).append(". ").append(Math.round(scores.get(rank)));
		}
		if (scores.isEmpty()) {
			text.append("\nNo scores yet");
		}
		TextView view = new TextView(this);
		view.setText(text);
		setContentView(view);
	}
}
