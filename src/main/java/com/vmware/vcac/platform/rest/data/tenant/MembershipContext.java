package com.vmware.vcac.platform.rest.data.tenant;

import com.vmware.vcac.platform.rest.data.PrincipalId;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Java Bean representing the membership of a user as required by the Ordering
 * APIs.
 */
@XmlRootElement(name = "membershipContext")
@XmlAccessorType(XmlAccessType.FIELD)
public class MembershipContext implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The user that is associated with this context.
     */
    private PrincipalId currentUserPrincipal;

    /**
     * The name of current tenant this context applies to.
     */
    private String tenant;

    /**
     * The (transitive) groups in which the user is present.
     */
    @XmlElement
    private List<PrincipalId> principals;

    /**
     * The (transitive) subtenants in which the user is present.
     */
    @XmlElement
    private List<Subtenant> subtenants;

    public PrincipalId getCurrentUserPrincipal() {
        return currentUserPrincipal;
    }

    public void setCurrentUserPrincipal(PrincipalId currentUserPrincipal) {
        this.currentUserPrincipal = currentUserPrincipal;
    }

    public List<PrincipalId> getPrincipals() {
        return principals;
    }

    public void setPrincipals(List<PrincipalId> principals) {
        this.principals = principals;
    }

    public List<Subtenant> getSubtenants() {
        return subtenants;
    }

    public void setSubtenants(List<Subtenant> subtenants) {
        this.subtenants = subtenants;
    }

    /**
     * Appends the list of recently acquired to the principals list this context
     * is aware of.
     */
    public void appendPrincipals(Collection<PrincipalId> principalIds) {
        // A null argument leaves the context untouched, even when principals is still null.
        if (null == principalIds) {
            return;
        }
        // Created on demand so appending to an empty context works.
        if (null == principals) {
            principals = new ArrayList<PrincipalId>(principalIds.size());
        }
        // Merging through a HashSet drops duplicates by PrincipalId equals and hashCode but loses
        // order: [a, b] plus [b, c] gives a, b and c in hash order.
        final Set<PrincipalId> uniquePrincipalIds = new HashSet<PrincipalId>(principals);
        uniquePrincipalIds.addAll(principalIds);
        // The existing list is refilled, not replaced, so a list given to setPrincipals is changed
        // in place and must be mutable.
        principals.clear();
        principals.addAll(uniquePrincipalIds);
    }

    public String getTenant() {
        return tenant;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }
}
