package com.vmware.vcac.platform.rest.data;

/**
 * Abstracts the fields of an API error
 *
 */
public interface RestErrorFields{
    /**
     * Read-only view of an error; RestError can copy all five values from any implementation.
     */
    public int getCode();

    public String getSource();

    public String getMessage();

    public String getSystemMessage();

    public String getMoreInfoUrl();

}
