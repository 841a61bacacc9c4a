package com.vmware.vcac.platform.rest.data.tenant;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must name every mapped field; renaming or adding one without updating it makes JAXB
 * reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "simpleSubtenant", propOrder = {"id", "name", "subtenantRoles"
})
@XmlRootElement(name = "simpleSubtenant")
public class Subtenant implements Serializable {

    private static final long serialVersionUID = 1L;
    protected String id;
    protected String name;
    private List<SubtenantRole> subtenantRoles;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    public List<SubtenantRole> getSubtenantRoles() {
        // Null reads back as an immutable empty list, so callers need no null check but cannot add
        // to it; a set list is returned as is.
        return subtenantRoles != null ? (subtenantRoles) : Collections.<SubtenantRole> emptyList();
    }
    public void setSubtenantRoles(List<SubtenantRole> subtenantRoles) {
        // Stores the given reference; null is accepted and reads back as empty.
        this.subtenantRoles = (subtenantRoles);
    }
}
