/*
 * Tests that JaxbHelper writes RestErrors as exact XML text and reads it back from text and from a
 * DOM node. It checks that DOCTYPE input and blank text are refused. It also checks that
 * CafeValidationEventHandler lets unknown elements be skipped while other errors still stop the
 * read.
 */
package com.vmware.vcac.platform.rest.jackson.jaxb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.vmware.vcac.platform.rest.data.RestError;
import com.vmware.vcac.platform.rest.data.RestErrors;
import com.vmware.vcac.platform.rest.data.status.ServiceRegistryStatus;

import java.io.ByteArrayInputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;

public class JaxbHelperTest {

    /**
     * The exact expected output: an XML declaration with standalone, code and moreInfoUrl as
     * attributes, the other fields as child elements, and no whitespace between tags.
     */
    private static final String ERRORS = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?><errors>"
            + "<error code=\"400\" moreInfoUrl=\"u\"><source>field:name</source><message>bad</message>"
            + "<systemMessage>sys</systemMessage></error></errors>";

    @Test
    public void writesAndReadsXml() throws Exception {
        RestErrors errors = new RestErrors(new RestError(400, "field:name", "bad", "sys", "u"));
        assertEquals(ERRORS, JaxbHelper.getXml(errors));
        assertEquals("field:name", JaxbHelper.getObject(ERRORS, RestErrors.class).getErrors().get(0).getSource());

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        Document document = factory.newDocumentBuilder()
                .parse(new ByteArrayInputStream(ERRORS.getBytes(StandardCharsets.UTF_8)));
        // With no whitespace between tags, the root's first child is the error element; in
        // indented input getFirstChild would return a text node instead.
        RestError error = JaxbHelper.getObject(document.getDocumentElement().getFirstChild(), RestError.class);
        assertEquals(400, error.getCode());
        assertEquals("u", error.getMoreInfoUrl());
    }

    @Test
    public void refusesDtdAndEmptyText() throws Exception {
        // Input declaring a DOCTYPE with an external entity must fail with JAXBException instead
        // of expanding the entity into the message.
        try {
            JaxbHelper.getObject("<?xml version=\"1.0\"?><!DOCTYPE errors [<!ENTITY x SYSTEM \"file:///etc/hostname\">]>"
                    + "<errors><error code=\"1\"><message>&x;</message></error></errors>", RestErrors.class);
            fail("external entity was read");
        } catch (JAXBException expected) {
            // DTDs are not supported by the reader
        }
        try {
            // A single space counts as empty text.
            JaxbHelper.getObject(" ", RestErrors.class);
            fail("empty text was read");
        } catch (IllegalArgumentException expected) {
            // refused before parsing
        }
    }

    @Test
    public void validationHandlerSkipsOnlyUnexpectedElements() throws Exception {
        Unmarshaller unmarshaller = JAXBContext.newInstance(RestErrors.class, ServiceRegistryStatus.class)
                .createUnmarshaller();
        // With this handler, the unmarshaller skips the unknown extra element and keeps reading,
        // so the later message is still bound.
        unmarshaller.setEventHandler(new CafeValidationEventHandler());
        RestErrors errors = (RestErrors) unmarshaller.unmarshal(new StringReader(
                "<errors><error code=\"7\"><extra>x</extra><message>m</message></error></errors>"));
        assertEquals("m", errors.getErrors().get(0).getMessage());
        try {
            // The context above knows ServiceRegistryStatus, so the root binds and only the
            // unparsable date text is wrong.
            unmarshaller.unmarshal(new StringReader(
                    "<serviceRegistryStatus><startedTime>noon</startedTime></serviceRegistryStatus>"));
            fail("bad date was read");
        } catch (UnmarshalException expected) {
            // not an unexpected element, so the default handling stops the reading
        }
    }
}
