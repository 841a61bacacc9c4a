/*
 * Mutable bean holding a service's name, its solution user, start time, initialization flag,
 * initialization status text and an error message, each with a plain getter and setter. StatusTest
 * reads these back through ServiceStatus after round trips of a subclass.
 */
package com.vmware.vcac.platform.rest.data.status;

import java.util.Date;

/**
 * Status of a service's identity; supplies the ServiceStatus members to its subclasses.
 */
public class ServiceIdentityStatus {

    private String serviceName;
    private String solutionUser;
    private Date startedTime;
    private boolean initialized;
    private String serviceInitializationStatus;
    private String errorMessage;

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getSolutionUser() {
        return solutionUser;
    }

    public void setSolutionUser(String solutionUser) {
        this.solutionUser = solutionUser;
    }

    /**
     * Returns the stored Date itself, so a caller that changes it changes this status too.
     */
    public Date getStartedTime() {
        return startedTime;
    }

    /**
     * Keeps the caller's Date without copying, so later changes the caller makes to it show up
     * here.
     */
    public void setStartedTime(Date startedTime) {
        this.startedTime = startedTime;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public String getServiceInitializationStatus() {
        return serviceInitializationStatus;
    }

    public void setServiceInitializationStatus(String serviceInitializationStatus) {
        this.serviceInitializationStatus = serviceInitializationStatus;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
