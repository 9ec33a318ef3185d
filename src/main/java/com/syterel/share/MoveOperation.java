/*
 * Enumerates move operation options: overwrite, allow broken thickets, or NONE.
 */
package com.syterel.share;

public enum MoveOperation {

	OVERWRITE, ALLOW_BROKEN_THICKETS, NONE;
}
