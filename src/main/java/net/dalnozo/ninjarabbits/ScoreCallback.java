/*
 * Adapts a Scoreloop continuation result to a ResultCallback. A true result reports success with
 * no message, and anything else reports failure with the exception's message or an empty string. A
 * null callback silences both cases.
 */
package net.dalnozo.ninjarabbits;

import com.scoreloop.client.android.core.model.Continuation;

final class ScoreCallback
implements Continuation
{
	private final ResultCallback callback;
	final ScoreSubmitTask parent;
	
	ScoreCallback(ScoreSubmitTask parent, ResultCallback callback)
	{
		this.parent = parent;
		this.callback = callback;
	}

	@Override
	public final void withValue(Object result, Exception e)
	{

    	Boolean success = (Boolean)result;
		// A null result counts as failure.
		if ((success != null) && (success.booleanValue()))
		{
			if (this.callback != null)
				this.callback.onResult(true, null);
		}
		else if (this.callback != null)
		{
			String error = e != null ? e.getMessage() : "";
			this.callback.onResult(false, error);
		}
	}
}
