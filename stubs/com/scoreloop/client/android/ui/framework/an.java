/*
 * Stand-in for the online-score framework's refresh mode (Scoreloop, under its scrambled name):
 * NOT_OLDER_THAN asks for a value no older than a given age.
 */
package com.scoreloop.client.android.ui.framework;

public enum an {
	NOT_OLDER_THAN
}
