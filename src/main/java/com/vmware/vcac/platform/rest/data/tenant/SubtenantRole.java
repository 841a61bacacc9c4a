/*
 * Has no fields to carry, so MembershipTest can only check how many roles survive each round trip.
 */
package com.vmware.vcac.platform.rest.data.tenant;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * A role within a subtenant, as listed by Subtenant.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SubtenantRole implements Serializable {

    private static final long serialVersionUID = 1L;

}
