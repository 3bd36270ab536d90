/*
 * Stand-in for the online-score service's game description (Scoreloop Game): the name the
 * news header shows as its title.
 */
package com.scoreloop.client.android.core.model;

public class Game {
	private final String name;

	public Game(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
