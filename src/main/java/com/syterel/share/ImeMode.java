/*
 * Enumerates two IME modes, INACTIVE and NONE.
 */
package com.syterel.share;

public enum ImeMode {

	INACTIVE, NONE;
}
