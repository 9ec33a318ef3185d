/*
 * Describes one sort key as a property name plus an optional descending flag. Its text is the
 * URL-encoded property name, followed by " desc" when descending is set.
 */
package com.syterel.share.queryoptions;

import com.syterel.share.Util;

public class PropertyOrder {

	private String property;
	private boolean descending;

	/**
	 * Leaves property null and descending false; the setters must fill in the property before
	 * toString is used.
	 */
	public PropertyOrder() {

	}

	public PropertyOrder(String property) {
		if (property == null) {
			throw new IllegalArgumentException("property");
		}

		this.property = property;
	}

	public PropertyOrder(String property, boolean descending) {
		if (property == null) {
			throw new IllegalArgumentException("property");
		}

		this.property = property;
		this.descending = descending;
	}

	@Override
	public String toString() {
		// Only the property name is encoded; the " desc" suffix is added afterwards, unencoded.
		String orderDescription = Util.encodeUrl(property);

		if (descending) {
			// Example: Title with descending gives the encoded name followed by " desc"; ascending
			// adds nothing.
			orderDescription += " desc";
		}

		return orderDescription;
	}

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public boolean isDescending() {
		return descending;
	}

	public void setDescending(boolean descending) {
		this.descending = descending;
	}

}
