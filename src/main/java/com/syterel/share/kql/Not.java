package com.syterel.share.kql;

/**
 * Reverses the meaning of the propositions that it is placed before.  
 */
public class Not implements IRestriction{

	/**
	 * Only one of expression and restriction is set, depending on the constructor used.
	 */
	private String expression;
	private IRestriction restriction;
	
	/**
	 * Initializes a new NOT keyword with search expression.
	 * 
	 * @param expression The search expression.
	 */
	public Not(String expression) {
		if (expression == null) {
			throw new IllegalArgumentException("expression");
		}
		
		this.expression = expression;
	}
	
	/**
	 * Initializes a new NOT keyword with KQL rule.
	 * 
	 * @param restriction The KQL rule.
	 */
	public Not(IRestriction restriction) {
		if (restriction == null) {
			throw new IllegalArgumentException("restriction");
		}
		
		this.restriction = restriction;
	}
	
	@Override
	public String toString() {
		String result = "";
		
		if (expression != null) {
			// Not("draft") gives NOT "draft".
			result += "NOT \"" + expression + "\"";
		}
		else if (restriction != null) {
			// No parentheses are added here. And and Or supply their own, so Not of an And gives
			// NOT (... AND ...).
			result += "NOT " + restriction.toString();
		}
		
		return result;
	}
}
