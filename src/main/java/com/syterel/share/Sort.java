package com.syterel.share;

/**
 * Sort key that toString writes as a single-quoted object with Property and Direction entries; the
 * constructors that take a property name require it to be non-null.
 */
public class Sort {

	private String propertyName;
	private SortDirection direction;
	
	/**
	 * Initializes a new instance of the Sort class.
	 */
	public Sort() {
		// Ascending is the default when no direction is given.
		direction = SortDirection.ASCENDING;
	}
	
	/**
	 * Initializes a new instance of the Sort class.
	 * 
	 * @param propertyName The internal property name of a document library list column.
	 */
	public Sort(String propertyName) {
		
		// Null is rejected here, but setPropertyName still accepts null afterwards.
		if(propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}	
		
		this.propertyName = propertyName;
		direction = SortDirection.ASCENDING;
	}
	
	/**
	 * Initializes a new instance of the Sort class.
	 * 
	 * @param propertyName The internal property name of a document library list column.
	 * @param direction Specify the direction of how to sort the result.
	 */
	public Sort(String propertyName, SortDirection direction) {
		
		if(propertyName == null) {
			throw new IllegalArgumentException("propertyName");
		}	
		
		this.propertyName = propertyName;
		// Direction is not checked, and a null direction is written as 2 by toString.
		this.direction = direction;
	}
	
	public String toString() {

		StringBuilder builder = new StringBuilder();
		String sortDirection = "";
		
		// ASCENDING gives 0, DESCENDING gives 1, and FQL_FORMULA or null give 2. The digit is
		// quoted, so a descending sort writes 'Direction':'1'.
		if(direction == SortDirection.ASCENDING) {
			sortDirection = "0";
		}else if(direction == SortDirection.DESCENDING) {
			sortDirection = "1";
		}else {
			sortDirection = "2";
		}
		
		builder.append("{ 'Property':'");
		builder.append(Util.encodeJson(propertyName));
		builder.append("', 'Direction':'");
		builder.append(sortDirection);
		builder.append("' }");
		
		return builder.toString();
	}

	/**
	 * Get the internal property name of a document library list column.
	 *
	 * @return the propertyName
	 */
	public String getPropertyName() {
		return propertyName;
	}

	/**
	 * Set the internal property name of a document library list column.
	 *
	 * @param propertyName the propertyName to set
	 */
	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	/**
	 * Get the direction of how to sort the result.
	 *
	 * @return the direction
	 */
	public SortDirection getDirection() {
		return direction;
	}

	/**
	 * Set the direction of how to sort the result.
	 *
	 * @param direction the direction to set
	 */
	public void setDirection(SortDirection direction) {
		this.direction = direction;
	}
}
