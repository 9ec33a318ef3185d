/*
 * Collects settings for a new site and writes them as a 'parameters' object tagged with the
 * SP.WebCreationInformation type, leaving out every setting that is unset.
 */
package com.syterel.share;

public class SiteCreationInfo { 

	private String description;
	private Locale language = Locale.NONE;
	private String title;
	private String url;
	private boolean useSamePermissionsAsParentSite;
	private String webTemplate;

	public SiteCreationInfo() {
	}

	@Override
	public String toString() {
		// The metadata entry is always written first, so every optional entry below can start with
		// a comma.
		String result = "{ 'parameters': { '__metadata':{ 'type': 'SP.WebCreationInformation' }";

		// Null and empty strings are both left out, here and for title, URL and template.
		if (description != null && description.length() > 0) {
			result = result + ", 'Description':'" + Util.encodeJson(description) + "'";
		}

		// Locale.NONE is the unset value; other locales are written through
		// Constants.getLocaleValue.
		if (language != Locale.NONE) {
			result = result + ", 'Language':'" + Constants.getLocaleValue(language) + "'";
		}

		if (title != null && title.length() > 0) {
			result = result + ", 'Title':'" + Util.encodeJson(title) + "'";
		}

		if (url != null && url.length() > 0) {
			result = result + ", 'Url':'" + Util.encodeJson(url) + "'";
		}

		// Only true is sent; false is left out of the payload.
		if (useSamePermissionsAsParentSite) {
			result = result + ", 'UseSamePermissionsAsParentSite': true";
		}

		if (webTemplate != null && webTemplate.length() > 0) {
			result = result + ", 'WebTemplate':'" + Util.encodeJson(webTemplate) + "'";
		}

		// Closes the inner parameters object and then the outer one.
		result = result + " } }";

		return result; 
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	public Locale getLanguage() {
		return this.language;
	}

	public void setLanguage(Locale value) {
		this.language = value;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String value) {
		this.title = value;
	}

	public String getUrl() {
		return this.url;
	}

	public void setUrl(String value) {
		this.url = value;
	}

	public boolean useSamePermissionsAsParentSite() {
		return useSamePermissionsAsParentSite;
	}

	public void setSamePermissionsAsParentSite(boolean value) {
		this.useSamePermissionsAsParentSite = value;
	}

	public String getWebTemplate() {
		return this.webTemplate;
	}

	public void setWebTemplate(String value) {
		this.webTemplate = value;
	}
}
