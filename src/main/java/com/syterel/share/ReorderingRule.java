/*
 * Describes a search result reordering rule. toString emits a single-quoted, JSON-like object with
 * MatchValue, Boost and a numeric MatchType code. matchType defaults to RESULT_CONTAINS_KEYWORD
 * and boost to 0. Only the two argument-taking constructors reject a null matchValue; the
 * no-argument constructor and setMatchValue do not check it.
 */
package com.syterel.share;

public class ReorderingRule {

	private String matchValue;
	private ReorderingRuleMatchType matchType = ReorderingRuleMatchType.RESULT_CONTAINS_KEYWORD;
	private int boost;
	
	public ReorderingRule() {
		
	}
	
	public ReorderingRule(String matchValue, ReorderingRuleMatchType matchType) {
		
		if(matchValue == null) {
			throw new IllegalArgumentException("matchValue");
		}
		
		this.matchValue = matchValue;
		this.matchType = matchType;
	}
	
	public ReorderingRule(String matchValue, ReorderingRuleMatchType matchType, int boost) {
		
		if(matchValue == null) {
			throw new IllegalArgumentException("matchValue");
		}
		
		this.matchValue = matchValue;
		this.matchType = matchType;
		this.boost = boost;
	}
	
	@Override
	public String toString() {
		
		// For boost 5 and URL_STARTS_WITH the output contains 'Boost':'5' and 'MatchType':'3'. The
		// boost is always written inside quotes, as a string.
		String result = "{ ";
		
		// matchValue goes through Util.encodeJson before being wrapped in single quotes.
		result += "'MatchValue':'";
		result += Util.encodeJson(matchValue);
		result += "'";
		
		result += ", 'Boost':'";
		result += boost;
		result += "'";
		
		result += ", 'MatchType':'";
		
		if(matchType == ReorderingRuleMatchType.RESULT_CONTAINS_KEYWORD) {
			result += "0";
		} else if(matchType == ReorderingRuleMatchType.TITLE_CONTAINS_KEYWORD) {
			result += "1";
		} else if(matchType == ReorderingRuleMatchType.TITLE_MATCHES_KEYWORD) {
			result += "2";
		} else if(matchType == ReorderingRuleMatchType.URL_STARTS_WITH) {
			result += "3";
		} else if(matchType == ReorderingRuleMatchType.URL_EXACTLY_MATCHES) {
			result += "4";
		} else if(matchType == ReorderingRuleMatchType.CONTENT_TYPE_IS) {
			result += "5";
		} else if(matchType == ReorderingRuleMatchType.FILE_EXTENSION_MATCHES) {
			result += "6";
		} else if(matchType == ReorderingRuleMatchType.RESULT_HAS_TAG) {
			result += "7";
		} else {
			result += "8";
		}
		
		result += "'";
		
		result += " }";
		

		return result;
	}
	
	public String getMatchValue() {
		return matchValue;
	}
	
	public void setMatchValue(String matchValue) {
		this.matchValue = matchValue;
	}
	
	public ReorderingRuleMatchType getMatchType() {
		return matchType;
	}
	
	public void setMatchType(ReorderingRuleMatchType matchType) {
		this.matchType = matchType;
	}
	
	public int getBoost() {
		return boost;
	}
	
	public void setBoost(int boost) {
		this.boost = boost;
	}	
}
