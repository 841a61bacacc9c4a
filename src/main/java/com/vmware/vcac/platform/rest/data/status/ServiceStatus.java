package com.vmware.vcac.platform.rest.data.status;

import java.util.Date;

/**
 * Bean representing the status of the service as displayed to the end users.
 */
public interface ServiceStatus {

    String getServiceName();

    String getSolutionUser();

    /** Date when the service was started. */
    Date getStartedTime();

    /**
     * Only getters are declared, so the interface is a read-only view for display.
     */
    boolean isInitialized();

    String getServiceInitializationStatus();

    String getErrorMessage();

}
