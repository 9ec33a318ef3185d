/*
 * Enumerates principal kinds, with ALL and NONE alongside the four concrete kinds.
 */
package com.syterel.share;

public enum PrincipalType {

	USER, DISTRIBUTION_LIST, SECURITY_GROUP, SHARE_POINT_GROUP, ALL, NONE;
}
