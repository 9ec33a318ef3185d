package com.syterel.share;

/**
 * Keeps no state; isPersonal always returns false and getQuery returns null.
 */
public class SuggestionQuery {

	/**
	 * Decides whether returned files will be from personal or shared OneDrive
	 * account.
	 *
	 * @return the personal
	 */
	public boolean isPersonal() {
		return false;
	}

	/**
	 * A query expression that requires KQL search syntax.
	 *
	 * @return the query
	 */
	public String getQuery() {
		return null;
	}
}
