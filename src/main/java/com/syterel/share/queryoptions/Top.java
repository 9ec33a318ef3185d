/*
 * Gives the query-string option that caps how many results are returned, written as "$top=" plus
 * the number.
 */
package com.syterel.share.queryoptions;

public class Top implements IQueryOption {

	private int value;

	/**
	 * value stays 0 here, so toString gives $top=0.
	 */
	public Top() {

	}

	public Top(int value) {
		// Only negative values are rejected; zero passes this check, and the setter applies the
		// same rule.
		if (value < 0) {
			throw new IllegalArgumentException("The value must be an integer greater than zero.");
		}

		this.value = value;
	}

	@Override
	public String toString() {
		return "$top=" + Integer.toString(value);
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		if (value < 0) {
			throw new IllegalArgumentException("The value must be an integer greater than zero.");
		}

		this.value = value;
	}

}
