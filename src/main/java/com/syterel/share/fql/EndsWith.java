/*
 * Builds an ENDS-WITH restriction over a quoted expression or a nested restriction's text,
 * optionally prefixed by a property name. The value text is fixed in the constructor, and null
 * arguments raise IllegalArgumentException.
 */
package com.syterel.share.fql;

public class EndsWith implements IRestriction {
	
	private String propertyName;
	private String value;
	
	public EndsWith(String expression) {
		if(expression == null) {
			throw new IllegalArgumentException("expression");
		}
		
		this.value = "\"" + expression + "\"";
	}
	
	public EndsWith(String propertyName, String expression) {
		if(propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}
		
		if(expression == null) {
			throw new IllegalArgumentException("expression");
		}
		
		this.propertyName = propertyName;
		this.value = "\"" + expression + "\"";
	}
	
	public EndsWith(IRestriction restriction) {
		if(restriction == null) {
			throw new IllegalArgumentException("restriction");
		}
		
		this.value = restriction.toString();
	}
	
	public EndsWith(String propertyName, IRestriction restriction) {
		if(propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}
		
		if(restriction == null) {
			throw new IllegalArgumentException("restriction");
		}
		
		this.propertyName = propertyName;
		this.value = restriction.toString();
	}

	/**
	 * With property title and expression pdf this gives title:ENDS-WITH("pdf"), with no spaces
	 * around the colon, and without a property just ENDS-WITH("pdf").
	 */
	public String toString() {
		if(propertyName == null) {
			return "ENDS-WITH(" + value + ")";
		}
		
		return propertyName + ":ENDS-WITH(" + value + ")";
	}

}
