package com.vmware.vcac.platform.rest.jackson.jaxb;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.springframework.util.Assert;
import org.w3c.dom.Node;

public class JaxbHelper {

    /**
     * Marshal an instance of an object into XML using JAXB
     *
     * @param obj the object instance to marshal
     * @return an XML string which the xml form of object
     * @throws Exception if error occurs while marshaling
     */
    public static String getXml(Object obj) throws Exception {
        Assert.notNull(obj, "object should not be null");

        // Built from the runtime class, so a subclass marshals with its own mappings; a new
        // context is created on every call.
        JAXBContext jc = JAXBContext.newInstance(obj.getClass());
        Marshaller marshaller = jc.createMarshaller();
        // Compact output, with no line breaks or indentation.
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, false);

        StringWriter sw = new StringWriter();
        marshaller.marshal(obj, sw);
        return sw.toString();
    }

    /**
     * Unmarshal an instance of an object from XML using JAXB
     *
     * @param xml the XML to construct the object from
     * @param type the type/class of the object
     * @return an instance of the object deserialised from the XML
     * @throws JAXBException if error occurs while unmarshaling
     */
    @SuppressWarnings("unchecked")
    public static <T> T getObject(String xml, Class<T> type) throws JAXBException {
        // hasText also rejects empty and whitespace-only strings, with IllegalArgumentException.
        Assert.hasText(xml, "Xml was null or empty");
        Assert.notNull(type, "Type was null");

        JAXBContext context = JAXBContext.newInstance(type);
        Unmarshaller unmarshaller = context.createUnmarshaller();

        // Parsing goes through this reader so that DTDs and external entities are refused;
        // unmarshalling the string directly would bypass these settings.
        XMLInputFactory xif = XMLInputFactory.newFactory();
        xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);

        try {
            XMLStreamReader xsr = xif.createXMLStreamReader(new StringReader(xml));
            // Unchecked: the result is whatever the root element maps to, and a mismatch with T
            // shows up as ClassCastException at the caller.
            return (T) unmarshaller.unmarshal(xsr);
        } catch (XMLStreamException e) {
            // Parser failures are wrapped so callers only ever see JAXBException.
            throw new JAXBException(e);
        }
    }

    /**
     * Unmarshal an instance of an object from XML node using JAXB
     *
     * @param node the XML node to construct the object from
     * @param type the type/class of the object
     * @return an instance of the object deserialised from the XML
     * @throws JAXBException if error occurs while unmarshaling
     */
    @SuppressWarnings("unchecked")
    public static <T> T getObject(Node node, Class<T> type) throws JAXBException {
        Assert.notNull(node, "Node was null");
        Assert.notNull(type, "Type was null");

        JAXBContext context = JAXBContext.newInstance(type);
        Unmarshaller unmarshaller = context.createUnmarshaller();
        // The node is already parsed, so no reader settings apply here; entity handling was
        // decided by whoever built it.
        return (T) unmarshaller.unmarshal(node);
    }
}
