/*
 * Builds a property : value restriction, or a bare value when no property is given, converting the
 * value to its text form once in the constructor. Numbers use Long.toString or Double.toString,
 * booleans become true or false, dates go through Util.toUniversalTime, strings are wrapped in
 * double quotes and nested restrictions are embedded through their toString.
 */
package com.syterel.share.fql;

import com.syterel.share.Util;

import java.util.Date;

public class Contains implements IRestriction {
	
	private String propertyName;
	private String value;
	
	public Contains(String propertyName, long value) {
		if(propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}
		
		this.propertyName = propertyName;
		this.value = Long.toString(value);
	}
	
	public Contains(String propertyName, double value) {
		if(propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}
		
		this.propertyName = propertyName;
		this.value = Double.toString(value);
	}
	
	public Contains(String propertyName, boolean value) {
		if(propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}
		
		this.propertyName = propertyName;
		this.value = Boolean.toString(value).toLowerCase();
	}
	
	public Contains(String propertyName, Date value) {
		if(propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}
		
		if(value == null) {
			throw new IllegalArgumentException("value");
		}
		
		this.propertyName = propertyName;
		this.value = Util.toUniversalTime(value);
	}
	
	public Contains(String propertyName, String value) {
		if(propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}
		
		if(value == null) {
			throw new IllegalArgumentException("value");
		}
		
		this.propertyName = propertyName;
		this.value = "\"" + value + "\"";
	}
	
	/**
	 * Leaves propertyName null, which makes toString return only the quoted value.
	 */
	public Contains(String value) {
		if(value == null) {
			throw new IllegalArgumentException("value");
		}
		
		this.value = "\"" + value + "\"";
	}
	
	public Contains(String propertyName, IRestriction restriction) {
		if(propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}
		
		if(restriction == null) {
			throw new IllegalArgumentException("restriction");
		}
		
		this.propertyName = propertyName;
		this.value = restriction.toString();
	}

	/**
	 * For example Contains("title", "report") renders as title : "report", and Contains("size",
	 * 10L) as size : 10.
	 */
	public String toString() {
		if(propertyName != null) {
			return propertyName + " : " + value;
		}
		
		return value;
	}

}
