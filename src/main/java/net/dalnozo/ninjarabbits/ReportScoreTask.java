package net.dalnozo.ninjarabbits;

import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

final class ReportScoreTask
implements Runnable
{
	final NinjaRabbitsActivity activity;
	private final int score;
	private final int board;
	
	ReportScoreTask(NinjaRabbitsActivity activity, int score, int board)
	{
		this.activity = activity;
		this.score = score;
		this.board = board;
	}
	
	@Override
	public final void run()
	{
		// The stored ints are boxed as a Double score and an Integer board.
		ScoreloopManagerSingleton.get().onGamePlayEnded(Double.valueOf(this.score), Integer.valueOf(this.board));
	}
}
