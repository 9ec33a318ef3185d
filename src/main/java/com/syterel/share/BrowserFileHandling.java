/*
 * Enum with two constants, PERMISSIVE and STRICT, carrying no fields or methods.
 */
package com.syterel.share;

public enum BrowserFileHandling 
{
	PERMISSIVE,
	STRICT
}
