/*
 * Stand-in for the online-score framework's refresh mode (Scoreloop): NOT_OLDER_THAN asks for a
 * value no older than a given age.
 */
package com.scoreloop.client.android.ui.framework;

public enum RetrievalMode {
	NOT_OLDER_THAN
}
