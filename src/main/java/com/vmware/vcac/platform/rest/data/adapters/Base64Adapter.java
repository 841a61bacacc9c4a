/*
 * JAXB adapter that carries byte arrays as Base64 text in XML and turns that text back into bytes,
 * passing null through in both directions so an absent value stays absent.
 */
package com.vmware.vcac.platform.rest.data.adapters;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.apache.commons.codec.binary.Base64;

public final class Base64Adapter extends XmlAdapter<String, byte[]> {

    @Override
    public byte[] unmarshal(String value) {
        if (value == null) {
            return null;
        }

        return Base64.decodeBase64(value);
    }
    
    @Override
    public String marshal(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        
        return Base64.encodeBase64String(bytes);
    }

}
