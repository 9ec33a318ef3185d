/*
 * Wraps a date-time string, rejected only when null, as DATETIME("...") with the text quoted but
 * not otherwise changed.
 */
package com.syterel.share.fql;

public class DateTimeOperator implements IRestriction {
	
	private String dateTime;
	
	public DateTimeOperator(String dateTime) {
		if(dateTime == null) {
			throw new IllegalArgumentException("dateTime");
		}
		
		this.dateTime = dateTime;
	}

	public String toString() {
		return "DATETIME(\"" + dateTime + "\")";
	}

}
