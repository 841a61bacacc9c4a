/*
 * Tests two XML adapters on an Attachment root. Base64Adapter writes a byte array as Base64 text
 * and reads it back to equal bytes. RestLocalizableStringAdapter writes a label unchanged until a
 * marshaller is set statically; after that it writes the marshaller's text, and reading returns
 * that text unchanged.
 */
package com.vmware.vcac.platform.rest.data.adapters;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vmware.vcac.platform.rest.jackson.jaxb.JaxbHelper;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.junit.After;
import org.junit.Test;

public class AdaptersTest {

    @XmlRootElement(name = "file")
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class Attachment {
        @XmlJavaTypeAdapter(Base64Adapter.class)
        public byte[] content;
        @XmlJavaTypeAdapter(RestLocalizableStringAdapter.class)
        public String label;
    }

    /**
     * The marshaller is static shared state; clearing it after each test stops converted labels
     * from reaching other tests that write labels.
     */
    @After
    public void clearMarshaller() {
        RestLocalizableStringAdapter.setLocalizableStringMarshaller(null);
    }

    @Test
    public void bytesAsBase64AndLabelsConvertedOnWritingOnly() throws Exception {
        Attachment attachment = new Attachment();
        attachment.content = new byte[] { 1, 2, 3 };
        attachment.label = "label.key";
        String xml = JaxbHelper.getXml(attachment);
        assertTrue(xml, xml.endsWith("<file><content>AQID</content><label>label.key</label></file>"));
        assertArrayEquals(attachment.content, JaxbHelper.getObject(xml, Attachment.class).content);

        // From here on labels are converted only on write, so the value read back is the converted
        // text, not the original key.
        RestLocalizableStringAdapter.setLocalizableStringMarshaller(key -> "Label for " + key);
        xml = JaxbHelper.getXml(attachment);
        assertTrue(xml, xml.endsWith("<label>Label for label.key</label></file>"));
        assertEquals("Label for label.key", JaxbHelper.getObject(xml, Attachment.class).label);
    }
}
