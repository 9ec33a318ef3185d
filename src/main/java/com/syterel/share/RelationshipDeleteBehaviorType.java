/*
 * Enumerates relationship delete behaviors: cascade, restrict, or NONE.
 */
package com.syterel.share;

public enum RelationshipDeleteBehaviorType {

	CASCADE, RESTRICT, NONE;
}
