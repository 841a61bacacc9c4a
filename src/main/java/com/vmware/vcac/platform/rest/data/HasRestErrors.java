package com.vmware.vcac.platform.rest.data;

import java.util.List;

/**
 * Adds convenience method to retrieve errors
 *
 *
 */
public interface HasRestErrors {

    /**
     * Implementations may narrow the element type, as RestErrors returns List<RestError>.
     */
    public abstract List<? extends RestErrorFields> getErrors();

}
