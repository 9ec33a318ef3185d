package com.syterel.share;

/**
 * Whether a date field shows the date only or the date and time; NONE when unset.
 */
public enum DateTimeFieldFormatType {

	DATE, DATE_TIME, NONE;
}
