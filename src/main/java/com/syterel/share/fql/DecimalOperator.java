/*
 * Renders a double as DECIMAL(x) via Double.toString; -Double.MAX_VALUE marks no value, so that
 * input or NaN yields an empty string.
 */
package com.syterel.share.fql;

public class DecimalOperator implements IRestriction {

	private double value = -Double.MAX_VALUE;

	public DecimalOperator(double value) {
		this.value = value;
	}

	public String toString() {
		String result = "";

		if (value > -Double.MAX_VALUE) {
			result += "DECIMAL(" + Double.toString(this.value) + ")";
		}

		return result;
	}
	
}
