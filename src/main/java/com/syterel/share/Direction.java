package com.syterel.share;

/**
 * Reading order of a field's text, written as "ltr" and "rtl"; NONE when unset.
 */
public enum Direction {

	LEFT_TO_RIGHT, RIGHT_TO_LEFT, NONE;
}
