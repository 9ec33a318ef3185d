/*
 * Builds a startswith filter call from a property name and a string prefix.
 */
package com.syterel.share.queryoptions;

public class StartsWith implements IFilterRestriction {

	private String propertyName;
	private String formattedValue;

	public StartsWith(String propertyName, String value) {
		if (propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}

		if (value == null) {
			throw new IllegalArgumentException("value");
		}

		this.propertyName = propertyName;
		// The prefix is single-quoted with inner quotes doubled, so O'B gives 'O''B'.
		formattedValue = "'" + value.replace("'", "''") + "'";
	}

	@Override
	public String toString() {
		// Example: Title and Ab give startswith(Title, 'Ab').
		return "startswith(" + propertyName + ", " + formattedValue + ")";
	}

}
