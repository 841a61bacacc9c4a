/*
 * Identifies a user or group by a name and an optional domain, and converts to and from the
 * name@domain text form with createFromString and asString. Equality, hashing and ordering all
 * ignore case, so IDs that differ only in letter case collapse in hash sets, in tree sets and in
 * the keys built by toHash and generateKey. Both fields are bound as XML attributes, and the
 * no-arg constructor and setters let frameworks fill them in.
 */
package com.vmware.vcac.platform.rest.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.TreeSet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="principalId")
@XmlAccessorType(XmlAccessType.FIELD)
/**
 * Represents a vCAC principal (user or group) in a SSO repository
 *
 *
 */
public class PrincipalId implements Comparable<PrincipalId>, Serializable {

    private static final long serialVersionUID = 9153195246794376315L;

    /**
     * Joins name and domain in asString; createFromString splits on its last occurrence, so a name
     * may contain it but a domain cannot.
     */
    public static final String DELIMITER = "@";

    @XmlAttribute
    private String domain;

    @XmlAttribute
    private String name;



    public PrincipalId() {
        // for frameworks
    }

    public PrincipalId(String name, String domain) {
        this.name = name;
        this.domain = domain;
    }

    public String getDomain() {
        return domain;
    }



    public void setDomain(String domain) {
        this.domain = domain;
    }



    public String getName() {
        return name;
    }



    public void setName(String name) {
        this.name = name;
    }

    /**
     * Converts strings from asString() into a PrincipalId
     * Name may contain "@" but Domain may not
     *
     * @param stringId
     * @return
     */

    public static PrincipalId createFromString(String stringId) {

        if(stringId == null) {
            throw new RuntimeException ("StringId cannot be null.");
        }
        // The split is at the last delimiter, so "a@b@corp" gives name "a@b" and domain "corp";
        // with no delimiter the whole string becomes the name and the domain stays null.
        int pos = stringId.lastIndexOf(DELIMITER);

        if(pos < 0) {
            return new PrincipalId(stringId, null);
        }

        return new PrincipalId(stringId.substring(0, pos), stringId.substring(pos + 1));
    }



    public String asString() {
        StringBuilder stringBuilder = new StringBuilder(name);
        // A null domain writes the name alone, which matches the no-delimiter case of
        // createFromString.
        if(domain != null) {
                    stringBuilder.append(DELIMITER).append(domain);
        }
        return stringBuilder.toString();
    }

    public String asLowerCasedString(){
        return asString().toLowerCase();
    }

    @Override
    public String toString() {
        return new StringBuilder("{Name: ")
            .append(getName())
            .append(", Domain: ")
            .append(getDomain())
            .append("}").toString();
    }

	@Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Lower-casing both fields keeps the hash consistent with equals, which compares them
        // ignoring case.
        result = prime * result + ((domain == null) ? 0 : domain.toLowerCase().hashCode());
        result = prime * result + ((name == null) ? 0 : name.toLowerCase().hashCode());        
        return result;
    }

	@Override
    public boolean equals(Object obj) {
        if (obj == null || ((obj instanceof PrincipalId) == false)) {
            return false;
        }
        PrincipalId principalId = (PrincipalId) obj;
        // A null field matches only null; otherwise each field is compared ignoring case, so
        // Alice@Corp equals alice@CORP.
        if (this.domain == null) {
            if (principalId.getDomain() != null) {
                return false;
            }
        }
		else if (!this.domain.equalsIgnoreCase(principalId.getDomain())) {
			return false;
		}

		if (this.name == null) {
			if (principalId.getName() != null) {
				return false;
			}
		}
		else if (!this.name.equalsIgnoreCase(principalId.getName())) {
			return false;
		}
		return true;
	}

    @Override
    public int compareTo(PrincipalId other) {
        if (this == other) {
            return 0;
        }
        // Orders by name first, then by domain, ignoring case as equals does; null sorts first.
        Comparator<String> ignoringCase = Comparator.nullsFirst(String.CASE_INSENSITIVE_ORDER);
        int compare = ignoringCase.compare(this.name, other.name);
        return (compare != 0)
                ? compare
                : ignoringCase.compare(this.domain, other.domain);
    }

    public static int toHash(PrincipalId principalRef) {
        return principalRef == null ? 0 : principalRef.hashCode();
    }

    public static int toHash(Collection<PrincipalId> principalRefs) {
        if (principalRefs == null) {
            return 0;
        }

        // The TreeSet orders by compareTo and drops entries that differ only in case; its hash is
        // the sum of the element hashes, so the result does not depend on iteration order.
        TreeSet<PrincipalId> sortedPrincipals = new TreeSet<PrincipalId>(principalRefs);
        return sortedPrincipals.hashCode();
    }

    /**
     * Generates a key for the collection of PrincipalId. This key is computed as
     * hashCode_asc + hashCode_desc. For a single element collection, its asString representation is chosen
     * as key
     *
     * @param principalRefs
     * @return
     */
    public static String generateKey(Collection<PrincipalId> principalRefs) {

        if (principalRefs == null) {
            return "";
        }

        // A single element yields its lower-cased text form, for example Alice@Corp gives
        // alice@corp.
        if(principalRefs.size() == 1){
            PrincipalId principalId = principalRefs.iterator().next();
            return principalId.asLowerCasedString();
        }

        // With several elements, the list hash is taken in ascending and then in descending order,
        // and the two numbers are appended as text; list hashes depend on order, so the pair
        // describes the sorted content. An empty collection gives the empty-list hash 1 twice, so
        // the key is "11".
        ArrayList<PrincipalId> sortedPrincipals = new ArrayList<PrincipalId>(principalRefs);
        Collections.sort(sortedPrincipals);

        StringBuilder sb = new StringBuilder();
        sb.append(sortedPrincipals.hashCode());

        Collections.sort(sortedPrincipals, Collections.reverseOrder());
        sb.append(sortedPrincipals.hashCode());

        return sb.toString();
    }
}
