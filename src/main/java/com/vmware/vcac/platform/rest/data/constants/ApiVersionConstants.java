/*
 * Lists the REST API version strings and the matching "version=..." parameters built from them for
 * the Accept header. CURRENT_API_VERSION names the newest entry, and CURRENT_VERSION_HEADER is
 * derived from it, so moving the current version updates both.
 */
package com.vmware.vcac.platform.rest.data.constants;

import java.util.Arrays;
import java.util.List;

public abstract class ApiVersionConstants {
    // registered versions
    public static final String API_VERSION_6_0 = "6.0";
    public static final String API_VERSION_6_1 = "6.1";
    public static final String API_VERSION_6_2 = "6.2";
    public static final String API_VERSION_7_0 = "7.0";
    public static final String API_VERSION_7_1 = "7.1";
    
    /**
     * AboutInfo also reports this value as its apiVersion, so changing it changes what that bean
     * returns.
     */
    public static final String CURRENT_API_VERSION = API_VERSION_7_1;
    /**
     * Arrays.asList gives a fixed-size list, so add or remove calls on it throw
     * UnsupportedOperationException.
     */
    public static final List<String> SUPPORTED_API_VERSIONS = Arrays.asList(API_VERSION_6_0, API_VERSION_6_1,
            API_VERSION_6_2,API_VERSION_7_0,API_VERSION_7_1);

    public static final String ACCEPT_HEADER = "Accept";
    public static final String VERSION_HEADER_NAME = "version";
    /**
     * Example: VERSION_PREFIX is "version=", so VERSION_HEADER_7_1 becomes "version=7.1".
     */
    public static final String VERSION_PREFIX = VERSION_HEADER_NAME + "=";
    public static final String VERSION_HEADER_6_0 = VERSION_PREFIX + API_VERSION_6_0;
    public static final String VERSION_HEADER_6_1 = VERSION_PREFIX + API_VERSION_6_1;
    public static final String VERSION_HEADER_6_2 = VERSION_PREFIX + API_VERSION_6_2;
    public static final String VERSION_HEADER_7_0 = VERSION_PREFIX + API_VERSION_7_0;
    public static final String VERSION_HEADER_7_1 = VERSION_PREFIX + API_VERSION_7_1;
    public static final String CURRENT_VERSION_HEADER = VERSION_PREFIX + CURRENT_API_VERSION;

}
