/*
 * Tests that a LoggerEntity is written as fixed JSON and XML text and read back, and that
 * LoggerLevel.fromValue maps names to constants.
 */
package com.vmware.vcac.platform.rest.data.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.vcac.platform.rest.jackson.jaxb.JaxbHelper;
import com.vmware.vcac.platform.rest.jackson.jaxb.JsonHelper;

import org.junit.Test;

public class LoggerEntityTest {

    @Test
    public void loggerTravelsAsJsonAndXml() throws Exception {
        LoggerEntity logger = new LoggerEntity();
        logger.setCategory("com.example");
        logger.setLoggingLevel(LoggerLevel.DEBUG);
        String json = JsonHelper.getJson(logger);
        // Written on its own, the entity has no @type property, unlike the same entity nested in
        // EntityCallback.
        assertEquals("{\"category\":\"com.example\",\"loggingLevel\":\"DEBUG\"}", json);
        assertEquals(LoggerLevel.DEBUG, JsonHelper.getObject(json, LoggerEntity.class).getLoggingLevel());
        String xml = JaxbHelper.getXml(logger);
        assertTrue(xml, xml.endsWith("<loggerEntity><category>com.example</category><loggingLevel>DEBUG</loggingLevel>"
                + "</loggerEntity>"));
        assertEquals("com.example", JaxbHelper.getObject(xml, LoggerEntity.class).getCategory());
        // fromValue must invert value for the constant.
        assertEquals(LoggerLevel.TRACE, LoggerLevel.fromValue(LoggerLevel.TRACE.value()));
    }

    @Test
    public void fromValueRefusesUnknownAndWrongCaseNames() {
        // Both lower-case "info" and the unknown "VERBOSE" must fail, so matching is
        // case-sensitive and there is no fallback level.
        for (String name : new String[] { "info", "VERBOSE" }) {
            try {
                LoggerLevel.fromValue(name);
                fail(name + " was accepted");
            } catch (IllegalArgumentException expected) {
                // only the exact constant names are known
            }
        }
    }
}
