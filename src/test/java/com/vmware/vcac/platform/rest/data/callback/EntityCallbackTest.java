/*
 * Tests that EntityCallback carries an operation and a LoggerEntity through JSON and XML, and that
 * a null operation or a null entity is refused.
 */
package com.vmware.vcac.platform.rest.data.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.vcac.platform.rest.data.logging.LoggerEntity;
import com.vmware.vcac.platform.rest.data.logging.LoggerLevel;
import com.vmware.vcac.platform.rest.jackson.jaxb.JaxbHelper;
import com.vmware.vcac.platform.rest.jackson.jaxb.JsonHelper;

import java.io.StringWriter;

import javax.xml.bind.JAXBContext;

import org.junit.Test;
import org.w3c.dom.Element;

public class EntityCallbackTest {

    @Test
    public void carriesTheEntityInJsonAndXml() throws Exception {
        LoggerEntity logger = new LoggerEntity();
        logger.setCategory("root");
        logger.setLoggingLevel(LoggerLevel.WARN);
        EntityCallback<LoggerEntity> callback = new EntityCallback<LoggerEntity>(CallbackOperation.UPDATE, logger);

        String json = JsonHelper.getJson(callback);
        // JSON tags the nested entity with an @type holding its simple class name, and the
        // TypeReference below supplies the generic parameter when reading it back.
        assertEquals("{\"callbackOperation\":\"UPDATE\",\"entity\":{\"@type\":\"LoggerEntity\",\"category\":\"root\","
                + "\"loggingLevel\":\"WARN\"}}", json);
        EntityCallback<LoggerEntity> read = JsonHelper.getObject(json,
                new TypeReference<EntityCallback<LoggerEntity>>() {});
        assertEquals(LoggerLevel.WARN, read.getEntity().getLoggingLevel());

        StringWriter xml = new StringWriter();
        // The JAXB context must know LoggerEntity as well as EntityCallback so the marshaller can
        // write the generic entity.
        JAXBContext.newInstance(EntityCallback.class, LoggerEntity.class).createMarshaller().marshal(callback, xml);
        // Read back with only EntityCallback known, the entity stays a DOM Element, which is then
        // bound to LoggerEntity in a second step.
        EntityCallback<?> fromXml = JaxbHelper.getObject(xml.toString(), EntityCallback.class);
        assertEquals(CallbackOperation.UPDATE, fromXml.getCallbackOperation());
        LoggerEntity entity = JaxbHelper.getObject((Element) fromXml.getEntity(), LoggerEntity.class);
        assertEquals("root", entity.getCategory());
    }

    @Test
    public void refusesNullOperationOrEntity() {
        // Each pair holds exactly one null, and the cast types the first element as the operation
        // argument; both constructions must throw IllegalArgumentException.
        for (Object[] pair : new Object[][] { { null, "entity" }, { CallbackOperation.CREATE, null } }) {
            try {
                new EntityCallback<Object>((CallbackOperation) pair[0], pair[1]);
                fail("null was taken");
            } catch (IllegalArgumentException expected) {
                // refused
            }
        }
    }
}
