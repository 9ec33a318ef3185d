/*
 * Enumerates what a query is optimized for: item IDs, folder URLs, or NONE.
 */
package com.syterel.share;

public enum OptimizeFor {

	ITEM_IDS, FOLDER_URLS, NONE;
}
