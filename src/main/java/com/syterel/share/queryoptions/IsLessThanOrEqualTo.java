/*
 * Holds a less-than-or-equal filter comparison between a property and a value. Each constructor
 * formats the value once, and toString joins the property, "le" and that text.
 */
package com.syterel.share.queryoptions;

import com.syterel.share.Util;

import java.util.Date;

public class IsLessThanOrEqualTo implements IFilterRestriction {

	private String propertyName;
	private String formattedValue;

	public IsLessThanOrEqualTo(String propertyName, long value) {
		if (propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}

		this.propertyName = propertyName;
		// Example: 10 gives Size le 10.
		formattedValue = Long.toString(value);
	}

	public IsLessThanOrEqualTo(String propertyName, double value) {
		if (propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}

		this.propertyName = propertyName;
		// A double uses Double.toString, so 0.5 gives Size le 0.5.
		formattedValue = Double.toString(value);
	}

	public IsLessThanOrEqualTo(String propertyName, Date value) {
		if (propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}

		if (value == null) {
			throw new IllegalArgumentException("value");
		}

		this.propertyName = propertyName;
		// A null date is rejected above; otherwise it becomes datetime'...' with the text from
		// Util.toUniversalTime.
		formattedValue = "datetime'" + Util.toUniversalTime(value) + "'";
	}

	@Override
	public String toString() {
		return propertyName + " le " + formattedValue;
	}

}
