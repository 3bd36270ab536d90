package net.dalnozo.ninjarabbits;

import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

final class ReportScoreTask
implements Runnable
{
	final NinjaRabbitsActivity activity;
	private final int score;
	private final int count;
	
	ReportScoreTask(NinjaRabbitsActivity activity, int score, int count)
	{
		this.activity = activity;
		this.score = score;
		this.count = count;
	}
	
	@Override
	public final void run()
	{
		// The stored ints are boxed as a Double score and an Integer count.
		ScoreloopManagerSingleton.get().onGamePlayEnded(Double.valueOf(this.score), Integer.valueOf(this.count));
	}
}
