package com.vmware.vcac.platform.rest.data.constants;

/**
 * Constants related to vRA Licensing.
 */
public interface LicenseConstants {

    /** Name of catalog product cafe */
    String PRODUCT_NAME_CAFE = "vcac.cafe";

}
