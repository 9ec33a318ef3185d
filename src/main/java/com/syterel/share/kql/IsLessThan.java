package com.syterel.share.kql;

import com.syterel.share.Util;

import java.util.Date;

/**
 * Matches items where the given property value is less than the given value.
 */
public class IsLessThan implements IRestriction {

	private String propertyName;
	/**
	 * Only numbers and dates can be compared here. No constructor takes a string or a boolean.
	 */
	private String value;

	/**
	 * Initializes a new IsLessThan keyword with property name and numeric value.
	 * 
	 * @param propertyName The property name.
	 * @param value The property value.
	 */
	public IsLessThan(String propertyName, long value) {
		if (propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}

		this.propertyName = propertyName;
		// Whole numbers are written unquoted, so 10 gives Size < 10.
		this.value = Long.toString(value);
	}

	/**
	 * Initializes a new IsLessThan keyword with property name and decimal value.
	 * 
	 * @param propertyName The property name.
	 * @param value The property value.
	 */
	public IsLessThan(String propertyName, double value) {
		if (propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}

		this.propertyName = propertyName;
		// Double.toString always shows a decimal part, so 10 becomes 10.0.
		this.value = Double.toString(value);
	}

	/**
	 * Initializes a new IsLessThan keyword with property name and date value.
	 * 
	 * @param propertyName The property name.
	 * @param value The property value.
	 */
	public IsLessThan(String propertyName, Date value) {
		if (propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}

		if (value == null) {
			throw new IllegalArgumentException("value");
		}

		this.propertyName = propertyName;
		// Dates are written unquoted, in whatever form Util.toUniversalTime returns.
		this.value = Util.toUniversalTime(value);
	}

	@Override
	public String toString() {
		return propertyName + " < " + value;
	}
}
