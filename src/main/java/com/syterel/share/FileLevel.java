/*
 * Enumerates file levels: published, draft and checked out.
 */
package com.syterel.share;

public enum FileLevel {

	PUBLISHED, DRAFT, CHECKOUT;
}
