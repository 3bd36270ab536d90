/*
 * Stand-in for the online-score service's client (Scoreloop's UI controller). No server here: the
 * scores it is sent stay in memory, kept per board, and each submission is reported to the
 * observer. askUserToAcceptTermsOfService is the terms prompt.
 */
package com.scoreloop.client.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.scoreloop.client.android.core.model.Continuation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreloopManagerSingleton {
	/** The instance set up by init(Context, String); the host clears it after destroy(). */
	public static ScoreloopManagerSingleton singleton;

	private final Map<Integer, List<Double>> scores = new HashMap<>();
	private OnScoreSubmitObserver observer;

	/** Sets up the instance. The game secret is taken as it comes: nothing here checks it. */
	public static void init(Context context, String secret) {
		singleton = new ScoreloopManagerSingleton();
	}

	public static ScoreloopManagerSingleton get() {
		return singleton;
	}

	/** The scores sent for a board, in the order they came; empty without an instance. */
	public static List<Double> scoresOf(int board) {
		List<Double> list = singleton == null ? null : singleton.scores.get(board);
		return list == null ? new ArrayList<Double>() : new ArrayList<Double>(list);
	}

	public void setOnScoreSubmitObserver(OnScoreSubmitObserver observer) {
		this.observer = observer;
	}

	/** Submits a score to a board and reports it (1: submitted) to the observer. */
	public void onGamePlayEnded(Double score, Integer board) {
		List<Double> list = scores.get(board);
		if (list == null) {
			list = new ArrayList<Double>();
			scores.put(board, list);
		}
		list.add(score);
		if (observer != null) {
			// The observer always gets 1, and at once within this call; the real client reports
			// later, after the server answers, and can report a failed submission with another
			// result.
			observer.onScoreSubmit(1);
		}
	}

	/** Asks the player to accept the service's terms and hands TRUE or FALSE to the continuation. */
	public void askUserToAcceptTermsOfService(Activity activity, final Continuation continuation) {
		DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				continuation.withValue(Boolean.valueOf(which == DialogInterface.BUTTON_POSITIVE), null);
			}
		};
		new AlertDialog.Builder(activity)
				.setTitle("Online scores")
				.setMessage("Do you accept the terms of use of the online score service?")
				.setPositiveButton("Accept", answer)
				.setNegativeButton("Decline", answer)
				.setCancelable(false)
				.show();
	}

	/** Ends the session: the observer and the kept scores are dropped. */
	public void destroy() {
		observer = null;
		scores.clear();
	}
}
