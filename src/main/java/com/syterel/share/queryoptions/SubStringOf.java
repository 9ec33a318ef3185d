/*
 * Builds a substringof filter call from a property name and a string, quoting the string.
 */
package com.syterel.share.queryoptions;

/**
 * It does not implement IFilterRestriction, so it cannot be passed as a member to And, Or or
 * Filter.
 */
public class SubStringOf {

	private String propertyName;
	private String formattedValue;

	public SubStringOf(String propertyName, String value) {
		if (propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}

		if (value == null) {
			throw new IllegalArgumentException("value");
		}

		this.propertyName = propertyName;
		formattedValue = "'" + value.replace("'", "''") + "'";
	}

	@Override
	public String toString() {
		// The quoted value comes before the property: Title and ab give substringof('ab', Title).
		return "substringof(" + formattedValue + ", " + propertyName + ")";
	}

}
