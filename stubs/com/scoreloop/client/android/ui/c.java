/*
 * Stand-in for the online-score service's observer interface (Scoreloop, under its scrambled
 * name), as the host activity implements it: setupBilling(int) is told the outcome of a score
 * submission (1: submitted).
 */
package com.scoreloop.client.android.ui;

public interface c {
	void setupBilling(int result);
}
