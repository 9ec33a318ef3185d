/*
 * Four bare constants with no fields, constructors or methods; NONE comes last.
 */
package com.syterel.share;

public enum TemplateFileType {

	STANDARD_PAGE,
	WIKI_PAGE,
	FORM_PAGE,
	NONE
}
