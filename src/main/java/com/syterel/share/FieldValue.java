/*
 * Holds a field name with its string values and a multiple flag. The array is stored and returned
 * by reference, so later changes to it show through.
 */
package com.syterel.share;

public class FieldValue {
	
	private String name;
	private String[] value;
	private boolean isMultiple;
	
	public FieldValue() {
		
	}
	
	public FieldValue(String name, String[] value, boolean isMultiple) {
		this.name = name;
		this.value = value;
		this.isMultiple = isMultiple;
	}
	
	public String getName() {
		return name;
	}
	
	public String[] getValue() {
		return value;
	}
	
	public boolean isMultiple() {
		return isMultiple;
	}
}
