/*
 * Holds a not-equal filter comparison between a property and a number, boolean, date or string.
 * Each constructor turns its value into literal text once: numbers as digits, booleans as true or
 * false, dates as datetime'...', and strings single-quoted. toString joins the property, "ne" and
 * that literal.
 */
package com.syterel.share.queryoptions;

import com.syterel.share.Util;

import java.util.Date;

public class IsNotEqualTo implements IFilterRestriction {

	private String propertyName;
	private String formattedValue;

	public IsNotEqualTo(String propertyName, long value) {
		if (propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}

		this.propertyName = propertyName;
		// Example: 3 gives Count ne 3.
		formattedValue = Long.toString(value);
	}

	public IsNotEqualTo(String propertyName, double value) {
		if (propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}

		this.propertyName = propertyName;
		// A double uses Double.toString, so 1.5 gives Count ne 1.5.
		formattedValue = Double.toString(value);
	}

	public IsNotEqualTo(String propertyName, boolean value) {
		if (propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}

		this.propertyName = propertyName;
		// Gives the bare words true or false, unquoted, e.g. Active ne false.
		formattedValue = Boolean.toString(value).toLowerCase();
	}

	public IsNotEqualTo(String propertyName, Date value) {
		if (propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}

		if (value == null) {
			throw new IllegalArgumentException("value");
		}

		this.propertyName = propertyName;
		// A null date is rejected above; otherwise it becomes datetime'...' around the text from
		// Util.toUniversalTime.
		formattedValue = "datetime'" + Util.toUniversalTime(value) + "'";
	}

	public IsNotEqualTo(String propertyName, String value) {
		if (propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}

		if (value == null) {
			throw new IllegalArgumentException("value");
		}

		this.propertyName = propertyName;
		// The string goes inside single quotes, and quotes inside the value are doubled. Example:
		// "O'Brien" gives Name ne 'O''Brien'.
		formattedValue = "'" + value.replace("'", "''") + "'";
	}

	@Override
	public String toString() {
		return propertyName + " ne " + formattedValue;
	}

}
