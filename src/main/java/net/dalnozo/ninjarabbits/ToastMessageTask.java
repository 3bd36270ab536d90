/*
 * Runnable that shows its stored message as a short Android toast in the activity's context.
 */
package net.dalnozo.ninjarabbits;

import android.widget.Toast;

final class ToastMessageTask
implements Runnable
{
	final NinjaRabbitsActivity activity;
	private final String message;
	
	ToastMessageTask(NinjaRabbitsActivity activity, String message)
	{
		this.activity = activity;
		this.message = message;
	}

	@Override
	public final void run()
	{
		Toast.makeText(this.activity, this.message, Toast.LENGTH_SHORT).show();
	}
}
