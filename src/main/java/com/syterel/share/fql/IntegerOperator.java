/*
 * Renders either one long as INT(n) or a list of longs as one quoted, comma-separated argument,
 * with the list taking precedence in toString.
 */
package com.syterel.share.fql;

import java.util.ArrayList;
import java.util.List;

public class IntegerOperator implements IRestriction {

	private long value = Long.MIN_VALUE;
	private List<Long> values = new ArrayList<Long>();

	public IntegerOperator(long value) {
		this.value = value;
	}

	public IntegerOperator(List<Long> values) {
		if (values == null) {
			throw new IllegalArgumentException("values");
		}

		this.values = values;
	}

	/**
	 * For example a list of 1 and 2 gives INT("1, 2") and 5 gives INT(5); an empty list, or
	 * Long.MIN_VALUE as the single value, gives an empty string.
	 */
	public String toString() {
		String result = "";

		if (values.size() > 0) {
			String value = "";

			for (int i = 0; i < values.size(); i++) {
				value += values.get(i).toString();

				if (i < values.size() - 1) {
					value += ", ";
				}
			}

			result += "INT(\"" + value + "\")";
		} else if (value > Long.MIN_VALUE) {
			result += "INT(" + value + ")";
		}

		return result;
	}

}
