/*
 * Enumerates user selection modes for a field: people, people and groups, or none.
 */
package com.syterel.share;

public enum FieldUserSelectionMode {

	PEOPLE, PEOPLE_AND_GROUPS, NONE;
}
