/*
 * Names the configuration keys the adapter reads its parameters under and gives default values for
 * them. PARAM_ constants are key names and DEF_ constants are defaults; nothing here reads or
 * checks them.
 */
package com.telnotra.sharepoint.online.util;

public class ReleaseCommon {

    //Adapter Parameters
    public static final String PARAM_THREADS = "ConcurrentThreads";
    public static final String PARAM_WS_URL = "WSUrl";
    public static final String PARAM_WS_USERNAME = "WSUser";
    public static final String PARAM_WS_PASSWORD = "WSPassword";
    public static final String PARAM_LIST_NAME = "DocClassName";
    public static final String PARAM_INDEX_FIELD_MAPPER = "IndexFieldMapper";
    public static final String PARAM_FOLDER_VARIABLE = "FolderPathVar";
    public static final String PARAM_DOCUMENT_NAME_FORMAT = "DocumentNameFormat";
    public static final String PARAM_PROXY_HOST = "ProxyHost";
    public static final String PARAM_PROXY_PORT = "ProxyPort";
    
    //Default Parameter Values
    public final static String DEF_MAX_THREADS = "1";
    /**
     * DEF_MAX_THREADS, "1", is the default for PARAM_THREADS.
     */
    public final static String DEF_FOLDER_VARIABLE = "";
    public final static String DEF_DOCUMENT_NAME_FORMAT = "";
    public final static String DEF_PROXY_HOST = "";
    public final static String DEF_PROXY_PORT = "";

   
    /**
     * Defaults for the connection and list values keyed by PARAM_WS_URL, PARAM_WS_USERNAME,
     * PARAM_WS_PASSWORD and PARAM_LIST_NAME.
     */
    public final static String DEF_WS_URL_SPONLINE = "";
    public final static String DEF_USERNAME_SPONLINE = "";
    public final static String DEF_PASSWORD_SPONLINE = "";
    public final static String DEF_LIST_NAME_SPONLINE="";

   }
