/*
 * Enumerates five list base types, from generic list to issue.
 */
package com.syterel.share;

public enum ListBaseType {

	GENERIC_LIST, DOCUMENT_LIBRARY, DISCUSSION_BOARD, SURVEY, ISSUE;
}
