/*
 * Enumerates recycle bin stages: first, second, or NONE.
 */
package com.syterel.share;

public enum RecycleBinItemState {

	FIRST_STAGE_RECYCLE_BIN, SECOND_STAGE_RECYCLE_BIN, NONE;
}
