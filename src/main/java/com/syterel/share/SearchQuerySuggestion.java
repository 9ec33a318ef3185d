package com.syterel.share;

/**
 * Parameters for a query-suggestion request. toString builds a URL query string, not a JSON body.
 */
public class SearchQuerySuggestion {

	private String query;
	private int numberOfQuerySuggestions;
	private int numberOfResultSuggestions;
	private boolean preQuerySuggestions;
	/**
	 * Defaults to true, as do stemmingEnabled, showPeopleNameSuggestions and queryRulesEnabled.
	 * These four are written only when false.
	 */
	private boolean hitHighlighting = true;
	private boolean capitalizeFirstLetters;
	private Locale culture = Locale.NONE;
	private boolean stemmingEnabled = true;
	private boolean showPeopleNameSuggestions = true;
	private boolean queryRulesEnabled = true;
	private boolean prefixMatchAllTerms;

	public SearchQuerySuggestion() {
	}

	public SearchQuerySuggestion(String query) {
		this.query = query;
	}

	@Override
	public String toString() {
		// querytext is always present, URL-encoded and wrapped in single quotes. Other parameters
		// are appended with "&". For example, query "abc" with 5 query suggestions gives
		// querytext='abc'&inumberofquerysuggestions=5.
		String result = "querytext='" + Util.encodeUrl(query) + "'";

		// Zero or a negative count leaves the parameter out, so the server default applies.
		if (numberOfQuerySuggestions > 0) {
			result = result + "&inumberofquerysuggestions=" + numberOfQuerySuggestions;
		}

		if (numberOfResultSuggestions > 0) {
			result = result + "&inumberofresultsuggestions=" + numberOfResultSuggestions;
		}

		if (preQuerySuggestions) {
			result = result + "&fprequerysuggestions=true";
		}

		if (!hitHighlighting) {
			result = result + "&fHitHighlighting=false";
		}

		if (capitalizeFirstLetters) {
			result = result + "&fCapitalizeFirstLetters=true";
		}

		// Locale.NONE means "not set". Any other locale is sent through Constants.getLocaleValue.
		if (culture != Locale.NONE) {
			result = result + "&culture=" + Constants.getLocaleValue(culture);
		}

		if (!stemmingEnabled) {
			result = result + "&enablestemming=false";
		}

		if (!showPeopleNameSuggestions) {
			result = result + "&showpeoplenamesuggestions=false";
		}

		if (!queryRulesEnabled) {
			result = result + "&enablequeryrules=false";
		}

		if (prefixMatchAllTerms) {
			result = result + "&fprefixmatchallterms=true";
		}

		return result; 
	}

	public String getQuery() {
		return this.query;
	}

	public void setQuery(String value) {
		this.query = value;
	}

	public int getNumberOfQuerySuggestions() {
		return this.numberOfQuerySuggestions;
	}

	public void setNumberOfQuerySuggestions(int value) {
		this.numberOfQuerySuggestions = value;
	}

	public int getNumberOfResultSuggestions() {
		return this.numberOfResultSuggestions;
	}

	public void setNumberOfResultSuggestions(int value) {
		this.numberOfResultSuggestions = value;
	}

	public boolean isPreQuerySuggestions() {
		return preQuerySuggestions;
	}

	public void setPreQuerySuggestions(boolean value) {
		this.preQuerySuggestions = value;
	}

	public boolean isHitHighlighting() {
		return hitHighlighting;
	}

	public void setHitHighlighting(boolean hitHighlighting) {
		this.hitHighlighting = hitHighlighting;
	}

	public boolean isCapitalizeFirstLetters() {
		return capitalizeFirstLetters;
	}

	public void setCapitalizeFirstLetters(boolean capitalizeFirstLetters) {
		this.capitalizeFirstLetters = capitalizeFirstLetters;
	}

	public Locale getCulture() {
		return culture;
	}

	public void setCulture(Locale locale) {
		this.culture = locale;
	}

	/*
	 * Gets a value that specifies whether word forms other than the forms entered in the search query itself will be used for matching. 
	 */
	public boolean isStemmingEnabled() {
		return stemmingEnabled;
	}

	/*
	 * Sets a value that specifies whether word forms other than the forms entered in the search query itself will be used for matching. 
	 */
	public void enableStemming(boolean enable) {
		this.stemmingEnabled = enable;
	}

	/*
	 * Gets an indication whether to suggest people names as part of the search suggestions.
	 */
	public boolean showPeopleNameSuggestions() {
		return showPeopleNameSuggestions;
	}

	/*
	 * Sets an indication whether to suggest people names as part of the search suggestions.
	 */
	public void setShowPeopleNameSuggestions(boolean enable) {
		this.showPeopleNameSuggestions = enable;
	}

	/*
	 * Gets a value that specifies whether query rules are enabled for the query.
	 */
	public boolean isQueryRulesEnabled() {
		return queryRulesEnabled;
	}

	/*
	 * Sets a value that specifies whether query rules are enabled for the query.
	 */
	public void enableQueryRules(boolean enabled) {
		this.queryRulesEnabled = enabled;
	}

	/*
	 * Gets whether the search suggestions list only includes results that begin with each term in the query string.
	 */
	public boolean isPrefixMatchAllTerms() {
		return prefixMatchAllTerms;
	}

	/*
	 * Sets whether the search suggestions list only includes results that begin with each term in the query string.
	 */
	public void setPrefixMatchAllTerms(boolean prefixMatchAllTerms) {
		this.prefixMatchAllTerms = prefixMatchAllTerms;
	}
}
