package com.syterel.share;

/**
 * Marks a point in a change log, made from the token's string value as a response carries it.
 */
public class ChangeToken {

	private String stringValue;

	public ChangeToken(String stringValue) {
		this.stringValue = stringValue;
	}

	public String getStringValue() {
		return stringValue;
	}

	@Override
	public String toString() {
		return stringValue;
	}
}
