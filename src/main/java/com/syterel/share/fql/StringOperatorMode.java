package com.syterel.share.fql;

/**
 * How StringOperator matches the terms of its phrase; NONE leaves the mode out.
 */
public enum StringOperatorMode {

	PHRASE, AND, OR, ANY, NEAR, ORDERED_NEAR, NONE;
}
