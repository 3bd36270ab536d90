/*
 * Stand-in for the online-score service's callback (Scoreloop Continuation): receives a value,
 * or the error that kept it from coming.
 */
package com.scoreloop.client.android.core.model;

public interface Continuation {
	void withValue(Object value, Exception error);
}
