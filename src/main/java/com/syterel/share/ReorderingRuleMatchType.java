/*
 * Match types for ReorderingRule, whose toString maps them in declared order to codes 0 through 8.
 */
package com.syterel.share;

public enum ReorderingRuleMatchType {

	RESULT_CONTAINS_KEYWORD, TITLE_CONTAINS_KEYWORD, TITLE_MATCHES_KEYWORD, URL_STARTS_WITH, URL_EXACTLY_MATCHES, CONTENT_TYPE_IS, FILE_EXTENSION_MATCHES, RESULT_HAS_TAG, MANUAL_CONDITION;
}
