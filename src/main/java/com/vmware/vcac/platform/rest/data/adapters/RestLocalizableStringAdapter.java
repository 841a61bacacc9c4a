/*
 * JAXB adapter for localizable strings: reading returns the text as given, while writing sends it
 * through a marshaller kept in a static field that every instance shares.
 */
package com.vmware.vcac.platform.rest.data.adapters;

import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.adapters.XmlAdapter;

@XmlTransient
public final class RestLocalizableStringAdapter extends XmlAdapter<String, String> {
    /**
     * Static, so a single setter call changes output for all instances; while it is null, marshal
     * returns its input unchanged.
     */
    private static LocalizableStringMarshaller localizableStringMarshaller;

    public RestLocalizableStringAdapter() {
    }

    @Override
    public String unmarshal(String localizableString) {
        return localizableString;
    }

    @Override
    public String marshal(String localizableString) {
        // Without a configured marshaller the value is passed through unchanged
        if (localizableStringMarshaller == null) {
            return localizableString;
        }
        return localizableStringMarshaller.marshal(localizableString);
    }

    /**
     * The field is read on each marshal call, so adapters created before this call also pick up
     * the new marshaller.
     */
    public static void setLocalizableStringMarshaller(LocalizableStringMarshaller localizableStringMarshaller) {
        RestLocalizableStringAdapter.localizableStringMarshaller = localizableStringMarshaller;
    }
}
