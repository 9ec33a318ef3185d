/*
 * Renders a float as FLOAT(x) via Float.toString; -Float.MAX_VALUE or NaN yields an empty string.
 */
package com.syterel.share.fql;

public class FloatOperator implements IRestriction {

	private float value = -Float.MAX_VALUE;

	public FloatOperator(float value) {
		this.value = value;
	}

	public String toString() {
		String result = "";

		if (value > -Float.MAX_VALUE) {
			result += "FLOAT(" + Float.toString(value) + ")";
		}

		return result;
	}

}
