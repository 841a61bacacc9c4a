package com.vmware.vcac.platform.rest.data.tenant;

import com.vmware.vcac.platform.rest.data.PrincipalId;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Java Bean representing a request to obtain membership of a user as required
 * by the Ordering APIs.
 */
@XmlRootElement(name = "membershipRequest")
@XmlAccessorType(XmlAccessType.FIELD)
public class MembershipRequest {

    /**
     * The user that the membership must be expanded for.
     */
    private PrincipalId currentUserId;

    /**
     * The (transitive) groups in which the user must be expanded in.
     */
    @XmlElement
    private List<PrincipalId> principals;

    /**
     * Named currentUserId here but currentUserPrincipal in MembershipContext, so their element
     * names differ.
     */
    public PrincipalId getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(PrincipalId currentUserId) {
        this.currentUserId = currentUserId;
    }

    /**
     * Returns the stored list, possibly null; unlike MembershipContext there is no merging or
     * duplicate removal.
     */
    public List<PrincipalId> getPrincipals() {
        return principals;
    }

    public void setPrincipals(List<PrincipalId> principals) {
        this.principals = principals;
    }

}
