package com.vmware.vcac.platform.rest.data.schema;

/**
 * This class is responsible for exposing XSD URLs for xml generated from this
 * package.
 *
 */
public abstract class XmlNamespace {
    protected static final String BASE_NAMESPACE = "http://www.vmware.com/vcac/schema/";

    private static final String VERSION = "/v";
    // exposed namespaces here
    protected static final String VERSION_6 = VERSION + 6.0;
    /**
     * Double literals are appended through Double.toString, so VERSION_6 is "/v6.0" and this is
     * "/v6.1".
     */
    protected static final String VERSION_6_1 = VERSION + 6.1;
    protected static final String VERSION_6_2 = VERSION + 6.2;
    protected static final String VERSION_7_0 = VERSION + 7.0;
    protected static final String VERSION_7 = VERSION_7_0;
}
