package com.syterel.share;

/**
 * Constants carry no attached values; each is identified only by name and order.
 */
public enum UrlFieldDisplayFormat {

	/**
	 * URL is rendered as a hyperlink which navigates to the webpage identified by the URL.
	 */
	HYPERLINK,
	/**
	 *  URL is rendered as an image which downloads the image identified by the URL.
	 */
	IMAGE,
	/**
	 *  URL display format is not specified.
	 */
	NONE
}
