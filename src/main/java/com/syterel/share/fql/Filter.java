/*
 * Wraps either a quoted string or a nested restriction's text in FILTER(...); for example
 * Filter("x") renders as FILTER("x").
 */
package com.syterel.share.fql;

public class Filter implements IRestriction {
	
	private String expression;
	
	public Filter(String expression) {
		if(expression == null) {
			throw new IllegalArgumentException("expression");
		}
		
		this.expression = "\"" + expression + "\"";
	}
	
	public Filter(IRestriction restriction) {
		if(restriction == null) {
			throw new IllegalArgumentException("restriction");
		}
		
		this.expression = restriction.toString();
	}

	public String toString() {
		return "FILTER(" + expression + ")";
	}

}
