/*
 * Checked exception that wraps a response code and message in an IabResult. The public
 * constructors build that result, and its message becomes the exception message, with an optional
 * cause.
 */
package net.dalnozo.game.billing;

public final class BillingFailedException extends Exception {
	IabResult	result;

	public BillingFailedException(int responseCode, String message) {
		this(new IabResult(responseCode, message));
	}

	public BillingFailedException(int responseCode, String message, Exception cause) {
		this(new IabResult(responseCode, message), cause);
	}

	private BillingFailedException(IabResult result) {
		this(result, null);
	}

	private BillingFailedException(IabResult result, Exception cause) {
		super(result.message, cause);
		this.result = result;
	}

	public IabResult getResult() {
		return this.result;
	}
}
