/*
 * Stand-in for the online-score service's observer interface (Scoreloop), as the host activity
 * implements it: onScoreSubmit(int) is told the outcome of a score submission (1: submitted).
 */
package com.scoreloop.client.android.ui;

public interface OnScoreSubmitObserver {
	void onScoreSubmit(int result);
}
