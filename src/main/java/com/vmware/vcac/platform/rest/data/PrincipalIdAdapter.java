package com.vmware.vcac.platform.rest.data;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts a PrincipalId into a string and vice versa
 * It is used by JAXB during <code>String</code> processing with
 * @XmlJavaTypeAdapter(pkg.PrincipalIdAdapter.class)
 *
 */
public class PrincipalIdAdapter extends XmlAdapter<PrincipalId, String> {
    /**
     * The bound type is String: unmarshal returns asString(), and null stays null.
     */
    @Override
    public String unmarshal(PrincipalId v) throws Exception {
        return (v != null) ? v.asString() : null;
    }

    @Override
    public PrincipalId marshal(String v) throws Exception {
        return PrincipalId.createFromString(v);
    }

}
