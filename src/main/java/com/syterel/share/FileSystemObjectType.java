/*
 * Enumerates file system object kinds: file, folder, web, and INVALID.
 */
package com.syterel.share;

public enum FileSystemObjectType {

	FILE, FOLDER, WEB, INVALID;
}
