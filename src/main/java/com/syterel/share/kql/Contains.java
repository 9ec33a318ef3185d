package com.syterel.share.kql;

import com.syterel.share.Util;

import java.util.Date;

/**
 * Searches for the given property value.  
 */
public class Contains implements IRestriction {

	private String propertyName;
	/**
	 * value holds finished text, formatted by type in the constructor, so toString only joins it
	 * to the name.
	 */
	private String value;
	
	/**
	 * Initializes a new CONTAINS keyword with property value as integer.
	 * 
	 * @param propertyName The property name.
	 * @param value The property value.
	 */
	public Contains(String propertyName, long value) {
		if (propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}
		
		this.propertyName = propertyName;
		// Whole numbers are written unquoted, so 42 becomes 42.
		this.value = Long.toString(value);
	}
	
	/**
	 * Initializes a new CONTAINS keyword with property value as double.
	 * 
	 * @param propertyName The property name.
	 * @param value The property value.
	 */
	public Contains(String propertyName, double value) {
		if (propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}
		
		this.propertyName = propertyName;
		// Double.toString always shows a decimal part and switches to exponent form for large
		// values. 3 becomes 3.0 and 1e7 becomes 1.0E7.
		this.value = Double.toString(value);
	}
	
	/**
	 * Initializes a new CONTAINS keyword with property value as boolean.
	 * 
	 * @param propertyName The property name.
	 * @param value The property value.
	 */
	public Contains(String propertyName, boolean value) {
		if (propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}
		
		this.propertyName = propertyName;
		this.value = Boolean.toString(value).toLowerCase();
	}
	
	/**
	 * Initializes a new CONTAINS keyword with property value as date.
	 * 
	 * @param propertyName The property name.
	 * @param value The property value.
	 */
	public Contains(String propertyName, Date value) {
		if (propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}
		
		if (value == null) {
			throw new IllegalArgumentException("value");
		}
		
		this.propertyName = propertyName;
		// Dates are written unquoted, in whatever form Util.toUniversalTime returns.
		this.value = Util.toUniversalTime(value);
	}
	
	/**
	 * Initializes a new CONTAINS keyword with property value as string.
	 * 
	 * @param propertyName The property name.
	 * @param value The property value.
	 */
	public Contains(String propertyName, String value) {
		if (propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}
		
		if (value == null) {
			throw new IllegalArgumentException("value");
		}
		
		this.propertyName = propertyName;
		// Only string values are quoted. The text inside is inserted as given.
		this.value = "\"" + value + "\"";
	}
	
	@Override
	public String toString() {		
		// A string value gives Title : "report", with a space on both sides of the colon.
		return propertyName + " : " + value;
	}
}
