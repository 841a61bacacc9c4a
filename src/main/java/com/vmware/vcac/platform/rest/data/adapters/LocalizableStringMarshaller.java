package com.vmware.vcac.platform.rest.data.adapters;

/**
 * Marshaller interface used to convert a localizable string when it is
 * marshalled.
 */
public interface LocalizableStringMarshaller {

    /**
     * Called by RestLocalizableStringAdapter on every value it marshals.
     */
    public String marshal(String string);

}
