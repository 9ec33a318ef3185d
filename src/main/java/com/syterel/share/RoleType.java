/*
 * Enumerates role types from GUEST to ADMINISTRATOR, plus EDITOR and NONE.
 */
package com.syterel.share;

public enum RoleType {

	GUEST, READER, CONTRIBUTOR, WEB_DESIGNER, ADMINISTRATOR, EDITOR, NONE
}
