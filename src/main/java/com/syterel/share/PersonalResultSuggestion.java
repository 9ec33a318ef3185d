/*
 * Every accessor returns a fixed value: null for both titles and the URL, and false for isBestBet.
 */
package com.syterel.share;

public class PersonalResultSuggestion {

	public PersonalResultSuggestion() {
		
	}
	
	public String getHighlightedTitle() {
		return null;
	}
	
	public boolean isBestBet() {
		return false;
	}
	
	public String getTitle() {
		return null;
	}
	
	public String getUrl() {
		return null;
	}
}
