/*
 * Holds one level's name, path and score, and can link to the next entry. The score is stored in
 * Preferences under the profile title joined to the name, so profile must be set before save or
 * load. load gives -1 when nothing is stored.
 */
package net.dalnozo.ninjarabbits;

import com.badlogic.gdx.Preferences;

public final class ScoreEntry {
	public String name;
	public String path;
	public int score;
	public String checksum;
	public LevelSet profile;
	
	public ScoreEntry next;
	
	public ScoreEntry() {}
	
	public ScoreEntry(String name, String path) {
		this.name = name;
		this.path = path;
	}
	
	
	
	private String buildKey() {
		return profile.title+name;
	}
	
	public final void save(int score, Preferences prefs) {
		this.score = score;
		prefs.putInteger(buildKey(), score);
		// flush writes the preference out at once rather than waiting.
		prefs.flush();
	}
	
	public final void load(Preferences prefs) {
		score = prefs.getInteger(buildKey(), -1);
	}

}
