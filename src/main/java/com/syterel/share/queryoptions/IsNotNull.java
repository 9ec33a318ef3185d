/*
 * Builds a "not null" filter test, written as the operand followed by " ne null". The operand is
 * either a property name or the text of another restriction, which is captured when the object is
 * built.
 */
package com.syterel.share.queryoptions;

public class IsNotNull implements IFilterRestriction {

	private String propertyName;

	public IsNotNull(String propertyName) {
		if (propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}

		this.propertyName = propertyName;
	}

	public IsNotNull(IFilterRestriction filterRestriction) {

		if (filterRestriction == null) {
			throw new IllegalArgumentException("filterRestriction");
		}

		// The restriction's text is taken once, now, so later changes to that restriction do not
		// affect this test.
		propertyName = filterRestriction.toString();
	}

	@Override
	public String toString() {
		// Example: Title gives Title ne null.
		return propertyName + " ne null";
	}

}
