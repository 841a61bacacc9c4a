package com.vmware.vcac.platform.rest.data;

import java.io.Serializable;

/**
 * ID is bounded by Serializable, so any identifier type must implement it.
 */
public interface IdentifiableResource<ID extends Serializable> {
    /**
     * @return id of this resource
     * @category Resource Identification
     */
    ID getId();

    /**
     * @param id
     * @category Resource Identification
     */
    void setId(ID id);
}
