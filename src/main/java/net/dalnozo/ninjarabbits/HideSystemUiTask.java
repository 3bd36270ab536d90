package net.dalnozo.ninjarabbits;

import android.view.View;

import java.lang.reflect.Method;

final class HideSystemUiTask
implements Runnable
{
	final NinjaRabbitsActivity activity;
	private final boolean enabled;
	
	HideSystemUiTask(NinjaRabbitsActivity activity)
	{
		this.activity = activity;
		this.enabled = true;
	}

	@Override
	public final void run()
	{
		View view = this.activity.getWindow().getDecorView();
		try
		{
			// Looked up reflectively so older API levels without this method still run.
			Class clazz = View.class;
			Method method = clazz.getMethod("setSystemUiVisibility", new Class[] { Integer.TYPE });
			// Visibility is first reset to visible and then set to low profile; enabled is always
			// true, so the second call always runs.
			method.invoke(view, new Object[] { Integer.valueOf(View.SYSTEM_UI_FLAG_VISIBLE) });
			if (this.enabled)
			{
				method.invoke(view, new Object[] { Integer.valueOf(View.SYSTEM_UI_FLAG_LOW_PROFILE) });
			}
		}
		catch (Exception x)
		{
		}
	}
}
