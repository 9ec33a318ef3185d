package com.syterel.share;

/**
 * Constants carry no attached values, so only name and order distinguish them.
 */
public enum ViewType {

	HTML,    
	GRID,    
	CALENDAR,    
	RECURRENCE,    
	CHART,    
	GANTT,    
	/**
	 * Indicates the view type is None.
	 */
	NONE
}
