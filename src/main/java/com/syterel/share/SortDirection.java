package com.syterel.share;

/**
 * Sort.toString writes these as 0, 1 and 2, in declaration order.
 */
public enum SortDirection {

	/**
	 * 'ascending' sort direction.
	 */
	ASCENDING,
	/**
	 * 'descending' sort direction.
	 */
	DESCENDING,
	/**
	 * 'fql formula' sort direction.
	 */
	FQL_FORMULA
}
