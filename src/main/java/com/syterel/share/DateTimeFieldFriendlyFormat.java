package com.syterel.share;

/**
 * Whether a date field is shown in relative form; NONE when unset.
 */
public enum DateTimeFieldFriendlyFormat {

	DISABLED, RELATIVE, NONE;
}
