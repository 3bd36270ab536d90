/*
 * Pairs a billing response code with a message; success means code 0.
 */
package net.dalnozo.game.billing;

public final class IabResult {
	final int		response;
	final String	message;

	public IabResult(int response, String message) {
		this.response = response;
		// A blank message falls back to the code's description; otherwise the description is
		// appended, e.g. (0, "Success") gives "Success (response: OK)".
		if (message == null || message.trim().length() == 0) {
			this.message = IabHelper.getResponseDesc(response);
		} else {
			this.message = message + " (response: " + IabHelper.getResponseDesc(response) + ")";
		}
	}

	public boolean isSuccess() {
		return response == 0;
	}

	public boolean isFailure() {
		return !isSuccess();
	}
}
