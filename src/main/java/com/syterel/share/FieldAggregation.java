package com.syterel.share;

/**
 * Aggregate a view shows for a field, read from its lower-case name; NONE when unset.
 */
public enum FieldAggregation {

	AVERAGE, COUNT, FIRST, LAST, MAX, MERGE, MIN, PLAIN_TEXT, SUM, NONE;
}
