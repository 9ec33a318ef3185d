package com.syterel.share;

/**
 * Only FILES_ONLY stays in the root folder; RECURSIVE differs from RECURSIVE_ALL by leaving
 * folders out.
 */
public enum ViewScope {

	/**
	 * The view shows items from the root folder and all subfolders. Folders are not returned.
	 */
	RECURSIVE,
	/**
	 * The view shows items and folders from the root folder and all subfolders.
	 */
	RECURSIVE_ALL,
	/**
	 * The view shows only files in the root folder.
	 */
	FILES_ONLY, 
	/**
	 * The view specifies that the Scope attribute is ignored
	 */
	NONE
}
