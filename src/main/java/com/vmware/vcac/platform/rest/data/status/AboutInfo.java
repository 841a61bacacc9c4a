/*
 * Immutable bean that reports the application's build and version details, written to XML through
 * its fields. Callers supply the build number, build date, product version and product build
 * number. The API version is never passed in; each constructor path sets it from
 * ApiVersionConstants.CURRENT_API_VERSION.
 */
package com.vmware.vcac.platform.rest.data.status;

import com.vmware.vcac.platform.rest.data.constants.ApiVersionConstants;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Java Bean representing the about info for the application.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class AboutInfo {

    private final String buildNumber;

    private final String buildDate;

    private final String productVersion;

    private final String apiVersion;

    private final String productBuildNumber;

    /**
     * No-argument constructor for frameworks; it leaves the four caller-supplied values null but
     * still sets apiVersion.
     */
    protected AboutInfo() {
        this(null, null, null, null);
    }

    public AboutInfo(String buildNumber, String buildDate, String productVersion, String productBuildNumber) {
        this.buildNumber = buildNumber;
        this.buildDate = buildDate;
        this.productVersion = productVersion;
        this.productBuildNumber = productBuildNumber;
        // Taken from the constant rather than a parameter, so every instance built here reports
        // the same API version.
        this.apiVersion = ApiVersionConstants.CURRENT_API_VERSION;
    }

    public String getBuildNumber() {
        return buildNumber;
    }

    public String getBuildDate() {
        return buildDate;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getProductBuildNumber() {
        return productBuildNumber;
    }
}
