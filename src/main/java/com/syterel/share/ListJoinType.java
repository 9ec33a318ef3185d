/*
 * Enumerates the two list join types, LEFT and INNER.
 */
package com.syterel.share;

public enum ListJoinType {

	LEFT, INNER;
}
