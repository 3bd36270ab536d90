/*
 * Checked exception for billing errors, with an optional message.
 */
package net.dalnozo.game.billing;

public final class BillingException extends Exception {
	public BillingException(){
		super();
	}
	public BillingException(String msg){
		super(msg);
	}
}
