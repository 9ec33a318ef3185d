package com.syterel.share;

import com.syterel.share.kql.IRestriction;

import java.util.ArrayList;

/**
 * Options for one search request. toString builds the request body with single-quoted strings. An
 * option is written only when it differs from its field default, so unset options are left out.
 */
public class SearchQuery {

	private String query;
	private String template;
	/**
	 * Defaults to true, as do stemmingEnabled, trimDuplicates and queryRulesEnabled. toString
	 * writes these four only when they are false.
	 */
	private boolean interleavingEnabled = true;
	private String sourceId;
	private String rankingModelId;
	/**
	 * For startRow, rowLimit and rowsPerPage, zero or a negative value means "not set" and the key
	 * is left out.
	 */
	private int startRow;
	private int rowLimit;
	private int rowsPerPage;
	/**
	 * Collection options have no setters. Callers fill the list returned by the getter, and
	 * toString reads that same list.
	 */
	private java.util.List<String> selectProperties = new ArrayList<String>();
	/**
	 * Locale.NONE means "not set". Culture is written only for any other value.
	 */
	private Locale culture = Locale.NONE;
	private java.util.List<String> refinementFilters = new ArrayList<String>();
	private java.util.List<String> refiners = new ArrayList<String>();  
	private String hiddenConstraints;
	private java.util.List<Sort> sortList = new ArrayList<Sort>();
	private boolean stemmingEnabled = true;
	private boolean trimDuplicates = true;
	private int timeout;
	private boolean nicknamesEnabled;
	private boolean phoneticEnabled;
	private boolean fqlEnabled; 
	private java.util.List<String> hitHighlightedProperties = new ArrayList<String>();
	private boolean bypassResultTypes;
	private boolean processBestBets;
	private QueryLogClientType clientType = QueryLogClientType.NONE;
	private String personalizationData;
	private String resultsUrl;
	private java.util.List<String> tags = new ArrayList<String>();
	private java.util.List<SearchQueryProperty> properties = new ArrayList<SearchQueryProperty>();
	private boolean queryRulesEnabled = true;
	private java.util.List<ReorderingRule> reorderingRules = new ArrayList<ReorderingRule>();
	private boolean processPersonalFavorites;
	private String queryTemplatePropertiesUrl;
	private int hitHighlightedMultivaluePropertyLimit;
	private boolean orderingHitHighlightedPropertyEnabled;
	private String collapseSpecification;
	private boolean sortingEnabled;
	private boolean generateBlockRankLog;
	private Locale uiLanguage = Locale.NONE;
	private int desiredSnippetLength;
	private int maxSnippetLength;
	private int summaryLength;

	/**
	 * With no query text given, the query matches everything ("*").
	 */
	public SearchQuery() {
		this.query = "*";
	}

	public SearchQuery(String query) {
		this.query = query;
	}

	/**
	 * A KQL restriction becomes the query text itself. A null restriction is rejected with
	 * IllegalArgumentException.
	 */
	public SearchQuery(IRestriction restriction) {
		if (restriction == null) {
			throw new IllegalArgumentException("restriction");
		}

		this.query = restriction.toString();
	}

	/**
	 * An FQL restriction goes into the refinement filters, not the query text, and the query text
	 * becomes "*". A null restriction is rejected.
	 */
	public SearchQuery(com.syterel.share.fql.IRestriction restriction) {
		if (restriction == null) {
			throw new IllegalArgumentException("restriction");
		}

		this.refinementFilters.add(restriction.toString());
		this.query = "*";
	}

	@Override
	public String toString() {
		// Builds "{ 'request': { ... } }". Querytext is the only entry written without a leading
		// comma; every later entry starts with ", ". Any new entry must follow the same pattern.
		String result = "{ 'request': {";

		// A null or empty query leaves Querytext out.
		if (query != null && query.length() > 0) {
			result = result + " 'Querytext':'" + Util.encodeJson(query) + "'";
		}

		if (template != null && template.length() > 0) {
			result = result + ", 'QueryTemplate':'" + Util.encodeJson(template) + "'";
		}

		if (!interleavingEnabled) {
			result = result + ", 'EnableInterleaving': false";
		}

		if (sourceId != null && sourceId.length() > 0) {
			result = result + ", 'SourceId':'" + Util.encodeJson(sourceId) + "'";
		}

		if (rankingModelId != null && rankingModelId.length() > 0) {
			result = result + ", 'RankingModelId':'" + Util.encodeJson(rankingModelId) + "'";
		}

		// Numeric options are written as quoted strings. For example, startRow 20 gives
		// 'StartRow':'20'.
		if (startRow > 0) {
			result = result + ", 'StartRow':'" + startRow + "'";
		}

		if (rowLimit > 0) {
			result = result + ", 'RowLimit':'" + rowLimit + "'";
		}

		if (rowsPerPage > 0) {
			result = result + ", 'RowsPerPage':'" + rowsPerPage + "'";
		}

		// Each element is JSON-encoded, single-quoted and comma-joined. For example,
		// ["Title","Path"] gives 'SelectProperties': { 'results' : [ 'Title','Path' ] }. An empty
		// list leaves the key out.
		if (selectProperties.size() > 0) {
			String value = "";

			for (int i = 0; i < selectProperties.size(); i++) {
				value = value + "'" + Util.encodeJson(selectProperties.get(i)) + "'";

				if (i < selectProperties.size() - 1) {
					value = value + ",";
				}
			}

			result = result + ", 'SelectProperties': { 'results' : [ " + value + " ] }";
		}

		if (culture != Locale.NONE) {
			// The locale is written through Constants.getLocaleValue, not by its enum name.
			result = result + ", 'Culture':'" + Constants.getLocaleValue(culture) + "'";
		}

		// The FQL constructor has already put one entry here, so later additions are appended
		// after it.
		if (refinementFilters.size() > 0) {
			String value = "";

			for (int i = 0; i < refinementFilters.size(); i++) {
				value = value + "'" + Util.encodeJson(refinementFilters.get(i)) + "'";

				if (i < refinementFilters.size() - 1) {
					value = value + ",";
				}
			}

			result = result + ", 'RefinementFilters': { 'results' : [ " + value + " ] }";
		}

		if (refiners.size() > 0) {
			String value = "";

			for (int i = 0; i < refiners.size(); i++) {
				value = value + "'" + Util.encodeJson(refiners.get(i)) + "'";

				if (i < refiners.size() - 1) {
					value = value + ",";
				}
			}

			result = result + ", 'Refiners': { 'results' : [ " + value + " ] }";
		}

		if (hiddenConstraints != null && hiddenConstraints.length() > 0) {
			result = result + ", 'HiddenConstraints':'" + Util.encodeJson(hiddenConstraints) + "'";
		}

		if (sortList.size() > 0) {
			String value = "";

			for (int i = 0; i < sortList.size(); i++) {
				// Each Sort is turned into text with its toString, then encoded like a plain
				// string.
				value = value + "'" + Util.encodeJson(sortList.get(i).toString()) + "'";

				if (i < sortList.size() - 1) {
					value = value + ",";
				}
			}

			result = result + ", 'SortList': { 'results' : [ " + value + " ] }";
		}

		if (!stemmingEnabled) {
			result = result + ", 'EnableStemming': false";
		}

		if (!trimDuplicates) {
			result = result + ", 'TrimDuplicates': false";
		}

		if (timeout > 0) {
			result = result + ", 'Timeout':'" + timeout + "'";
		}

		if (nicknamesEnabled) {
			result = result + ", 'EnableNicknames': true";
		}

		if (phoneticEnabled) {
			result = result + ", 'EnablePhonetic': true";
		}

		if (fqlEnabled) {
			result = result + ", 'EnableFql': true";
		}

		if (hitHighlightedProperties.size() > 0) {
			String value = "";

			for (int i = 0; i < hitHighlightedProperties.size(); i++) {
				value = value + "'" + Util.encodeJson(hitHighlightedProperties.get(i)) + "'";

				if (i < hitHighlightedProperties.size() - 1) {
					value = value + ",";
				}
			}

			result = result + ", 'HitHighlightedProperties': { 'results' : [ " + value + " ] }";
		}

		if (bypassResultTypes) {
			result = result + ", 'BypassResultTypes': true";
		}

		if (processBestBets) {
			result = result + ", 'ProcessBestBets': true";
		}

		// Each known client type maps to its wire name. Any value not listed here is sent as
		// "Unknown".
		if (clientType != QueryLogClientType.NONE) {
			String s = "";

			if (clientType == QueryLogClientType.OBJECT_MODEL) {
				s = "ObjectModel";
			}
			else if (clientType == QueryLogClientType.WEB_SERVICE) {
				s = "WebService";
			}
			else if (clientType == QueryLogClientType.UI) {
				s = "UI";
			}
			else if (clientType == QueryLogClientType.CUSTOM) {
				s = "Custom";
			}
			else if (clientType == QueryLogClientType.CSOM) {
				s = "CSOM";
			}
			else if (clientType == QueryLogClientType.RSS) {
				s = "RSS";
			}
			else if (clientType == QueryLogClientType.OBJECT_MODEL_BACKWARDS_COMPATIBLE) {
				s = "ObjectModelBackwardsCompatible";
			}
			else if (clientType == QueryLogClientType.ALL_RESULTS_QUERY) {
				s = "AllResultsQuery";
			}
			else if (clientType == QueryLogClientType.PEOPLE_RESULTS_QUERY) {
				s = "PeopleResultsQuery";
			}
			else if (clientType == QueryLogClientType.VIDEO_RESULTS_QUERY) {
				s = "VideoResultsQuery";
			}
			else if (clientType == QueryLogClientType.SITE_RESULTS_QUERY_ALL) {
				s = "SiteResultsQuery_All";
			}
			else if (clientType == QueryLogClientType.SITE_RESULTS_QUERY_DOCS) {
				s = "SiteResultsQuery_Docs";
			}
			else if (clientType == QueryLogClientType.SITE_RESULTS_QUERY_SITES) {
				s = "SiteResultsQuery_Sites";
			}
			else if (clientType == QueryLogClientType.CONTENT_SEARCH_HIGH) {
				s = "ContentSearchHigh";
			}
			else if (clientType == QueryLogClientType.CONTENT_SEARCH_REGULAR) {
				s = "ContentSearchRegular";
			}
			else if (clientType == QueryLogClientType.CATALOG_ITEM_REUSE_QUERY) {
				s = "CatalogItemReuseQuery";
			}
			else if (clientType == QueryLogClientType.CONTENT_SEARCH_LOW) {
				s = "ContentSearchLow";
			}
			else if (clientType == QueryLogClientType.SEARCH_WEB_PART_CONFIGURATION) {
				s = "SearchWebPartConfiguration";
			}
			else if (clientType == QueryLogClientType.DISCOVERY_SEARCH) {
				s = "DiscoverySearch";
			}
			else if (clientType == QueryLogClientType.DISCOVERY_DOWNLOAD_MANAGER) {
				s = "DiscoveryDownloadManager";
			}
			else if (clientType == QueryLogClientType.DOCS_SHARED_WITH_ME) {
				s = "DocsSharedWithMe";
			}
			else if (clientType == QueryLogClientType.MY_TASK_SYNC) {
				s = "MyTaskSync";
			}
			else if (clientType == QueryLogClientType.SEO_SITE_MAP_QUERY) {
				s = "SEOSiteMapQuery";
			}
			else if (clientType == QueryLogClientType.MY_SITE_SECURITY_TRIMMER) {
				s = "MySiteSecurityTrimmer";
			}
			else if (clientType == QueryLogClientType.REPORTS_AND_DATA_RESULTS_QUERY) {
				s = "ReportsAndDataResultsQuery";
			}
			else if (clientType == QueryLogClientType.INPLACE_LIST_SEARCH) {
				s = "InplaceListSearch";
			}
			else if (clientType == QueryLogClientType.TRENDING_TAGS_QUERY) {
				s = "TrendingTagsQuery";
			}
			else {
				s = "Unknown";
			}

			result = result + ", 'ClientType':'" + s + "'";
		}

		if (personalizationData != null && personalizationData.length() > 0) {
			result = result + ", 'PersonalizationData':'" + Util.encodeJson(personalizationData) + "'";
		}

		if (resultsUrl != null && resultsUrl.length() > 0) {
			result = result + ", 'ResultsURL':'" + Util.encodeJson(resultsUrl) + "'";
		}

		if (tags.size() > 0) {
			String value = "";

			for (int i = 0; i < tags.size(); i++) {
				value = value + "'" + Util.encodeJson(tags.get(i)) + "'";

				if (i < tags.size() - 1) {
					value = value + ",";
				}
			}

			result = result + ", 'QueryTag': { 'results' : [ " + value + " ] }";
		}

		if (properties.size() > 0) {
			String value = "";

			for (int i = 0; i < properties.size(); i++) {
				// Property entries are not passed through encodeJson. SearchQueryProperty.toString
				// encodes its own name.
				value = value + "'" + properties.get(i).toString() + "'";

				if (i < properties.size() - 1) {
					value = value + ",";
				}
			}

			result = result + ", 'Properties': { 'results' : [ " + value + " ] }";
		}

		if (!queryRulesEnabled) {
			result = result + ", 'EnableQueryRules': false";
		}

		if (reorderingRules.size() > 0) {
			String value = "";

			for (int i = 0; i < reorderingRules.size(); i++) {
				// Reordering rules are inserted as the objects their own toString writes.
				value = value + reorderingRules.get(i).toString();

				if (i < reorderingRules.size() - 1) {
					value = value + ",";
				}
			}

			result = result + ", 'ReorderingRules': { 'results' : [ " + value + " ] }";
		}

		if (processPersonalFavorites) {
			result = result + ", 'ProcessPersonalFavorites': true";
		}

		if (queryTemplatePropertiesUrl != null && queryTemplatePropertiesUrl.length() > 0) {
			result = result + ", 'QueryTemplatePropertiesUrl':'" + Util.encodeJson(queryTemplatePropertiesUrl) + "'";
		}

		// Written only when greater than zero. The same holds for timeout and the snippet and
		// summary lengths below.
		if (hitHighlightedMultivaluePropertyLimit > 0) {
			result = result + ", 'HitHighlightedMultivaluePropertyLimit':'" + hitHighlightedMultivaluePropertyLimit + "'";
		}

		if (orderingHitHighlightedPropertyEnabled) {
			result = result + ", 'EnableOrderingHitHighlightedProperty': true";
		}

		if (collapseSpecification != null && collapseSpecification.length() > 0) {
			result = result + ", 'CollapseSpecification':'" + Util.encodeJson(collapseSpecification) + "'";
		}

		if (sortingEnabled) {
			result = result + ", 'EnableSorting': true";
		}

		if (generateBlockRankLog) {
			result = result + ", 'GenerateBlockRankLog': true";
		}

		if (uiLanguage != Locale.NONE) {
			result = result + ", 'UIlanguage':'" + Constants.getLocaleValue(uiLanguage) + "'";
		}

		if (desiredSnippetLength > 0) {
			result = result + ", 'DesiredSnippetLength':'" + desiredSnippetLength + "'";
		}

		if (maxSnippetLength > 0) {
			result = result + ", 'MaxSnippetLength':'" + maxSnippetLength + "'";
		}

		if (summaryLength > 0) {
			result = result + ", 'SummaryLength':'" + summaryLength + "'";
		}

		// Without Querytext, the first entry written loses its leading comma.
		result = result.replace("{ 'request': {,", "{ 'request': {");

		// Closes both the inner 'request' object and the outer object.
		result = result + " } }";

		return result;
	}

	public String getQuery() {
		return query;
	}

	/**
	 * Setting null or an empty string removes Querytext from the request.
	 */
	public void setQuery(String value) {
		this.query = value;
	}

	public String getTemplate() {
		return template;
	}

	public void setTemplate(String value) {
		this.template = value;
	}

	/*
	 * Gets a value that specifies whether interleaving is enabled.
	 */
	public boolean isInterleavingEnabled() {
		return interleavingEnabled;
	}

	/*
	 * Sets a value that specifies whether interleaving is enabled.
	 */
	public void enableInterleaving(boolean value) {
		// Passing false is the only way to get 'EnableInterleaving': false into the request.
		this.interleavingEnabled = value;
	}

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String value) {
		this.sourceId = value;
	}

	public String getRankingModelId() {
		return rankingModelId;
	}

	public void setRankingModelId(String value) {
		this.rankingModelId = value;
	}

	public int getStartRow() {
		return startRow;
	}

	public void setStartRow(int value) {
		this.startRow = value;
	}

	public int getRowLimit() {
		return rowLimit;
	}

	public void setRowLimit(int value) {
		this.rowLimit = value;
	}

	public int getRowsPerPage() {
		return rowsPerPage;
	}

	public void setRowsPerPage(int value) {
		this.rowsPerPage = value;
	}

	/**
	 * Returns the live list, not a copy. Changes to it affect every later toString.
	 */
	public java.util.List<String> getSelectProperties() {
		return selectProperties;
	}

	public Locale getCulture() {
		return culture;
	}

	public void setCulture(Locale locale) {
		this.culture = locale;
	}

	public java.util.List<String> getRefinementFilters() {
		return refinementFilters;
	}

	/*
	 * Gets the managed properties that return their dominant refinements in the result set of a query.
	 */
	public java.util.List<String> getRefiners() {
		return refiners;
	}

	/*
	 * Gets the hidden constraints of a search query on a search dialog.
	 */
	public String getHiddenConstraints() {
		return hiddenConstraints;
	}

	/*
	 * Sets the hidden constraints of a search query on a search dialog.
	 */
	public void setHiddenConstraints(String value) {
		this.hiddenConstraints = value;
	}

	public java.util.List<Sort> getSortList() {
		return sortList;
	}

	/*
	 * Gets a value that specifies whether word stemming is enabled. 
	 */
	public boolean isStemmingEnabled() {
		return stemmingEnabled;
	}

	/*
	 * Sets a value that specifies whether word stemming is enabled. 
	 */
	public void enableStemming(boolean value) {
		this.stemmingEnabled = value;
	}

	/*
	 * Gets a value that specifies whether duplicate items are removed from the search results. 
	 */
	public boolean isTrimDuplicates() {
		return trimDuplicates;
	}

	/*
	 * Sets a value that specifies whether duplicate items are removed from the search results.
	 */
	public void setTrimDuplicates(boolean value) {
		this.trimDuplicates = value;
	}

	/*
	 * Gets the maximum time that the protocol handler will spend retrieving the result set.
	 */
	public int getTimeout() {
		return timeout;
	}

	/*
	 * Sets the maximum time that the protocol handler will spend retrieving the result set.
	 */
	public void setTimeout(int timeout) {
		// Only a value greater than zero is sent. Zero leaves the server default in place.
		this.timeout = timeout;
	}

	/*
	 * Gets a value that specifies whether search nicknames matching is enabled.
	 */
	public boolean hasNicknamesEnabled() {
		return nicknamesEnabled;
	}

	/*
	 * Sets a value that specifies whether search nicknames matching is enabled.
	 */
	public void enableNicknames(boolean value) {
		this.nicknamesEnabled = value;
	}

	/*
	 * Gets whether phonetic normalization is enabled in the query.
	 */
	public boolean isPhoneticEnabled() {
		return phoneticEnabled;
	}

	/*
	 * Sets whether phonetic normalization is enabled in the query.
	 */
	public void enablePhonetic(boolean value) {
		this.phoneticEnabled = value;
	}

	/*
	 * Gets a value that specifies whether the query language including FQL is used in the query.
	 */
	public boolean isFqlEnabled() {
		return fqlEnabled;
	}

	/*
	 * Sets a value that specifies whether the query language including FQL is used in the query.
	 */
	public void enableFql(boolean value) {
		this.fqlEnabled = value;
	}

	/*
	 * Gets a list of property names for hit highlighting in the document abstract of the search result. 
	 */
	public java.util.List<String> getHitHighlightedProperties() {
		return hitHighlightedProperties;
	}

	/*
	 * Gets a value that specifies whether to keep the default transform.
	 */
	public boolean isBypassResultTypes() {
		return bypassResultTypes;
	}

	/*
	 * Sets a value that specifies whether to keep the default transform.
	 */
	public void setBypassResultTypes(boolean bypassResultTypes) {
		this.bypassResultTypes = bypassResultTypes;
	}

	/*
	 * Gets a value that specifies whether Best Bets processing is on and an attempt is made to obtain a Best Bet result that can be added into the result set.
	 */
	public boolean isProcessBestBets() {
		return processBestBets;
	}

	/*
	 * Sets a value that specifies whether Best Bets processing is on and an attempt is made to obtain a Best Bet result that can be added into the result set.
	 */
	public void setProcessBestBets(boolean value) {
		this.processBestBets = value;
	}

	/*
	 * Gets the client type in query logging.
	 */
	public QueryLogClientType getClientType() {
		return clientType;
	}

	/*
	 * Sets the client type in query logging.
	 */
	public void setClientType(QueryLogClientType clientType) {
		// Setting QueryLogClientType.NONE removes ClientType from the request.
		this.clientType = clientType;
	}

	/*
	 * Gets the personalization data of the query.
	 */
	public String getPersonalizationData() {
		return personalizationData;
	}

	/*
	 * Sets the personalization data of the query.
	 */
	public void setPersonalizationData(String value) {
		this.personalizationData = value;
	}

	/*
	 * Gets a URL to the search page used in "Paging Next" link in the query.
	 */
	public String getResultsUrl() {
		return resultsUrl;
	}

	/*
	 * Sets a URL to the search page used in "Paging Next" link in the query.
	 */
	public void setResultsUrl(String value) {
		this.resultsUrl = value;
	}

	public java.util.List<String> getTags() {
		return tags;
	}

	public java.util.List<SearchQueryProperty> getProperties() {
		return properties;
	}

	/*
	 * Gets a value that specifies whether query rules are enabled.
	 */
	public boolean hasQueryRulesEnabled() {
		return queryRulesEnabled;
	}

	/*
	 * Sets a value that specifies whether query rules are enabled. 
	 */
	public void enableQueryRules(boolean value) {
		this.queryRulesEnabled = value;
	}

	public java.util.List<ReorderingRule> getReorderingRules() {
		return reorderingRules;
	}

	/*
	 * Gets a value that specifies whether personal favorites are processed in the query.
	 */
	public boolean isProcessPersonalFavorites() {
		return processPersonalFavorites;
	}

	/*
	 * Sets a value that specifies whether personal favorites are processed in the query.
	 */
	public void setProcessPersonalFavorites(boolean value) {
		this.processPersonalFavorites = value;
	}

	/*
	 * Gets the URL for the query rule and result type properties.
	 */
	public String getQueryTemplatePropertiesUrl() {
		return queryTemplatePropertiesUrl;
	}

	/*
	 * Sets the URL for the query rule and result type properties.
	 */
	public void setQueryTemplatePropertiesUrl(String value) {
		this.queryTemplatePropertiesUrl = value;
	}

	/*
	 * Gets a limit on the number of hit highlighted values in a property.
	 */
	public int getHitHighlightedMultivaluePropertyLimit() {
		return hitHighlightedMultivaluePropertyLimit;
	}

	/*
	 * Sets a limit on the number of hit highlighted values in a property.
	 */
	public void setHitHighlightedMultivaluePropertyLimit(int value) {
		this.hitHighlightedMultivaluePropertyLimit = value;
	}

	/*
	 * Gets a value that specifies whether the order of hit-highlighted properties be maintained.
	 */
	public boolean isOrderingHitHighlightedPropertyEnabled() {
		return orderingHitHighlightedPropertyEnabled;
	}

	/*
	 * Sets a value that specifies whether the order of hit-highlighted properties be maintained.
	 */
	public void enableOrderingHitHighlightedProperty(boolean value) {
		this.orderingHitHighlightedPropertyEnabled = value;
	}

	/*
	 * Gets a managed property name and a Boolean value that specifies whether results have to collapse on an exact match.
	 */
	public String getCollapseSpecification() {
		return collapseSpecification;
	}

	/*
	 * Sets a managed property name and a Boolean value that specifies whether results have to collapse on an exact match.
	 */
	public void setCollapseSpecification(String value) {
		this.collapseSpecification = value;
	}

	/*
	 * Gets a value that specifies whether results are sorted.
	 */
	public boolean isSortingEnabled() {
		return sortingEnabled;
	}

	/*
	 * Sets a value that specifies whether results are sorted.
	 */
	public void enableSorting(boolean value) {
		this.sortingEnabled = value;
	}

	/*
	 * Gets a value that indicates whether the block rank log is generated for the query.
	 */
	public boolean isGenerateBlockRankLog() {
		return generateBlockRankLog;
	}

	/*
	 * Sets a value that indicates whether the block rank log is generated for the query.
	 */
	public void setGenerateBlockRankLog(boolean value) {
		this.generateBlockRankLog = value;
	}

	/*
	 * Gets the language for the display text.
	 */
	public Locale getUILanguage() {
		return uiLanguage;
	}

	/*
	 * Sets the language for the display text.
	 */
	public void setUILanguage(Locale locale) {
		this.uiLanguage = locale;
	}

	/*
	 * Gets the desired length (number of characters) of the summary to be generated.
	 */
	public int getDesiredSnippetLength() {
		return desiredSnippetLength;
	}

	/*
	 * Sets the desired length (number of characters) of the summary to be generated.
	 */
	public void setDesiredSnippetLength(int desiredSnippetLength) {
		this.desiredSnippetLength = desiredSnippetLength;
	}

	/*
	 * Gets the length (number of characters) of the longest summary to be generated.
	 */
	public int getMaxSnippetLength() {
		return maxSnippetLength;
	}

	/*
	 * Sets the length (number of characters) of the longest summary to be generated.
	 */
	public void setMaxSnippetLength(int maxSnippetLength) {
		this.maxSnippetLength = maxSnippetLength;
	}

	public int getSummaryLength() {
		return summaryLength;
	}

	public void setSummaryLength(int summaryLength) {
		this.summaryLength = summaryLength;
	}
}
