/*
 * Holds a named search property and its typed values, written by toString as one single-quoted
 * JSON-style object.
 */
package com.syterel.share;

import java.util.ArrayList;

public class SearchQueryProperty {

	private String name;
	private java.util.List<SearchQueryPropertyValue> values = new ArrayList<SearchQueryPropertyValue>();

	public SearchQueryProperty() {
	}

	public SearchQueryProperty(String name) {
		if (name == null) {
			throw new IllegalArgumentException("name");
		}

		this.name = name;
	}

	public SearchQueryProperty(String name, java.util.List<SearchQueryPropertyValue> values) {
		if (name == null) {
			throw new IllegalArgumentException("name");
		}

		this.name = name;
		// Keeps the caller's list, not a copy, so its later edits show in the output.
		this.values = values;
	}

	@Override
	public String toString() {
		String result = "{ 'Name':'" + Util.encodeJson(name) + "'";

		// Writes a separate 'Value' key per element in list order; an empty list leaves only the
		// name.
		for (int i = 0; i < values.size(); i++) {
			result = result + ", 'Value':'" + values.get(i).toString() + "'";
		}

		result = result + " }";

		return result; 
	}

	public String getName() {
		return this.name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public java.util.List<SearchQueryPropertyValue> getValues() {
		return values;
	}
}
