/*
 * Sets up Scoreloop once and asks the user to accept its terms, passing the outcome to the given
 * callback through ScoreCallback. Setup decrypts an embedded string into the key for init and
 * registers the activity as the score-submit observer.
 */
package net.dalnozo.ninjarabbits;

import net.dalnozo.game.DesCipher;

import com.scoreloop.client.android.ui.ScoreloopManagerSingleton;

final class ScoreSubmitTask
implements Runnable
{	
	final NinjaRabbitsActivity activity;
	private final ResultCallback callback;
	
	ScoreSubmitTask(NinjaRabbitsActivity activity, ResultCallback callback)
	{
		this.activity = activity;
		this.callback = callback;
	}
	
	@Override
	public final void run()
	{
		// The setup calls run only while onlineScoresReady is false, but the request below is made on every
		// run.
		if (!this.activity.onlineScoresReady)
		{
			String key = DesCipher.getInstance("CIPHER_KEY_PLACEHOLDER").
					decrypt("giKBtG06NRarEjBXuioIpavR4K9OTztQzcpggcdehCjyOG/ce3a0HqQ+OAKN96trByr9TJ+8PsSOO4zzZaCctg==");

			ScoreloopManagerSingleton.init(this.activity, key);
			ScoreloopManagerSingleton.get().setOnScoreSubmitObserver(this.activity);
		}

		ScoreloopManagerSingleton.get().askUserToAcceptTermsOfService(this.activity, new ScoreCallback(this, this.callback));
		
		// The flag is set right after the request is made, whether or not the user later accepts,
		// so later runs skip setup.
		this.activity.onlineScoresReady = true;
	}
}
