package com.vmware.vcac.platform.rest.data;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "principalType")
@XmlEnum
public enum PrincipalType {

    /**
     * SSO Domain user group.
     */
    GROUP,

    /**
     * SSO Domain user.
     */
    USER,

    /**
     * vCAC custom group
     */
    CUSTOM_GROUP,

    /**
     * Plain SSO group
     */
    SSO_GROUP;

    /**
     * Returns the constant name, so fromValue(value()) gives back the same constant.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive and throws IllegalArgumentException for unknown names.
     */
    public static PrincipalType fromValue(String v) {
        return valueOf(v);
    }

}
