/*
 * Enumerates join types: inner, left outer, right outer, or NONE.
 */
package com.syterel.share;

public enum JoinType {

	INNER, LEFT_OUTER, RIGHT_OUTER, NONE;
}
