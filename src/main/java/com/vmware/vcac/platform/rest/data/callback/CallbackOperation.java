package com.vmware.vcac.platform.rest.data.callback;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Representations of the various operations that can be performed as a callback
 * on an entity.
 */
@XmlType
@XmlEnum
public enum CallbackOperation {
    /**
     * Entity is newly created
     */
    CREATE,

    /**
     * Entity is updated
     */
    UPDATE,

    /**
     * Entity is deleted
     */
    DELETE;

    /**
     * Name of the callback.
     */
    public String value() {
        // Same as the constant name, so fromValue(value()) returns this constant.
        return name();
    }

    /**
     * Retrieve the callback operation corresponding to the given value.
     */
    public static CallbackOperation fromValue(String v) {
        // valueOf is case-sensitive; unknown names throw IllegalArgumentException and null throws
        // NullPointerException.
        return valueOf(v);
    }
}
