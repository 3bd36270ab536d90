package net.dalnozo.ninjarabbits;

import java.security.PublicKey;

/**
 * Platform hooks the game calls: messages, online scores and the leaderboard, ads, hiding the
 * system UI, and the key used to check level data.
 */
public abstract interface GameServices
{
	public abstract void showMessage(String text);

	public abstract void enableOnlineScores(ResultCallback callback);

	public abstract void reportScore(int score, int category);

	public abstract void setAdsVisible(boolean visible);

	public abstract void showLeaderboard(int mode);

	public abstract void hideSystemUi();
	  
	public abstract PublicKey getPublicKey2();
}
