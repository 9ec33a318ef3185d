/*
 * Enumerates ten recycle bin item kinds, ending with NONE.
 */
package com.syterel.share;

public enum RecycleBinItemType {
	FILE, FILE_VERSION, LIST_ITEM, LIST, FOLDER, FOLDER_WITH_LISTS, ATTACHMENT, LIST_ITEM_VERSION, CASCADE_PARENT, NONE;
}
