/*
 * Wraps text in NOT(...): a string is inserted as given without quotes, unlike Filter, and a
 * restriction contributes its toString at construction time.
 */
package com.syterel.share.fql;

public class Not implements IRestriction {
	
	private String expression;
	
	public Not(String expression) {
		if(expression == null) {
			throw new IllegalArgumentException("expression");
		}
		
		this.expression = expression;
	}
	
	public Not(IRestriction restriction) {
		if(restriction == null) {
			throw new IllegalArgumentException("restriction");
		}
		
		this.expression = restriction.toString();
	}

	public String toString() {
		return "NOT(" + expression + ")";
	}

}
