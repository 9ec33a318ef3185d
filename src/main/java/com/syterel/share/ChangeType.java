package com.syterel.share;

/**
 * Kind of a change record, read from the codes 1 to 18; NONE when unset or unknown.
 */
public enum ChangeType {

	ADD, UPDATE, DELETE_OBJECT, RENAME, MOVE_AWAY, MOVE_INTO, RESTORE, ROLE_ADD, ROLE_DELETE, ROLE_UPDATE, ASSIGNMENT_ADD,
	ASSIGNMENT_DELETE, MEMBER_ADD, MEMBER_DELETE, SYSTEM_UPDATE, NAVIGATION, SCOPE_ADD, SCOPE_DELETE, NONE;
}
