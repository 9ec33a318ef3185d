/*
 * Builds a "null" filter test, written as the operand followed by " eq null". The operand is
 * either a property name or the text of another restriction, which is captured when the object is
 * built.
 */
package com.syterel.share.queryoptions;

public class IsNull implements IFilterRestriction {

	private String propertyName;

	public IsNull(String propertyName) {
		if (propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}

		this.propertyName = propertyName;
	}

	public IsNull(IFilterRestriction filterRestriction) {
		if (filterRestriction == null) {
			throw new IllegalArgumentException("filterRestriction");
		}

		// The text is copied once here, so later changes to the given restriction are not seen.
		propertyName = filterRestriction.toString();
	}

	@Override
	public String toString() {
		// Example: Title gives Title eq null.
		return propertyName + " eq null";
	}

}
