/*
 * Converts between field ids and error-source strings of the form "field:<id>":
 * convertFieldIdToErrorSource adds the prefix and getFieldIdFromErrorSource strips it again.
 */
package com.vmware.vcac.platform.rest.data.constants;

import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.StringUtil;

public class FieldErrorConstants {
    public static final String SOURCE_PREFIX = "field:";

    public static boolean isErrorSourceAField(String errorSource) {
        // At least one character must follow the prefix, so "field:" alone is not treated as a
        // field.
        return (!StringUtil.isNullOrEmpty(errorSource) && errorSource.length() > SOURCE_PREFIX.length()
                && errorSource.startsWith(SOURCE_PREFIX));
    }

    public static String getFieldIdFromErrorSource(String errorSource) {
        String fieldId = null;
        // Example: "field:name" gives "name", while null, empty or unprefixed input leaves fieldId
        // null.
        if (isErrorSourceAField(errorSource)) {
            fieldId = errorSource.substring(SOURCE_PREFIX.length());
        }
        return fieldId;
    }

    public static String convertFieldIdToErrorSource(String fieldId) {
        Assert.hasText(fieldId, "Field id was null or empty");

        return SOURCE_PREFIX + fieldId;

    }

    private FieldErrorConstants() {
        // Hide the utility class constructor
    }
}
