/*
 * Pins LocalizableString's per-locale behaviour: the last value added for a locale wins, and
 * absent or null locales look up as null. Equality and hashCode cover both the message key and the
 * messages. A null locale or value is refused with IllegalArgumentException and leaves the map
 * empty. A key-only string read back from XML must keep a stable hash and still accept new values.
 */
package com.vmware.vcac.platform.rest.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.vmware.vcac.platform.rest.jackson.jaxb.JaxbHelper;

import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;

public class LocalizableStringTest {

    @Test
    public void holdsValuesPerLocale() {
        LocalizableString greeting = new LocalizableString("k");
        greeting.addLocaleValue("en", "Hi");
        // The second add for the same locale replaces the first, so the toString below shows only
        // en=Hello.
        greeting.addLocaleValue("en", "Hello");
        assertEquals("Hello", greeting.getLocaleValue("en"));
        assertNull(greeting.getLocaleValue("de"));
        assertNull(greeting.getLocaleValue(null));
        assertEquals("LocalizableString: {messageKey: k, messages: {en=Hello}}", greeting.toString());
    }

    @Test
    public void equalityCoversKeyAndValues() throws Exception {
        // Building from a map and setting the key later must equal building from the key and
        // adding, with an equal hash.
        LocalizableString greeting = new LocalizableString(new HashMap<>(Collections.singletonMap("en", "Hello")));
        greeting.setMessageKey("k");
        LocalizableString same = new LocalizableString("k");
        same.addLocaleValue("en", "Hello");
        assertEquals(greeting, same);
        assertEquals(greeting.hashCode(), same.hashCode());

        same.setMessageKey("other");
        assertNotEquals(greeting, same);
        same.setMessageKey("k");
        same.addLocaleValue("de", "Hallo");
        assertNotEquals(greeting, same);

        // Round-trips a key-only string through XML twice: the hash must match across the trips,
        // lookup must give null, and adding must still work on the object read back.
        LocalizableString noMessages = JaxbHelper.getObject(JaxbHelper.getXml(new LocalizableString("k")), LocalizableString.class);
        assertEquals(noMessages.hashCode(), JaxbHelper.getObject(JaxbHelper.getXml(noMessages), LocalizableString.class).hashCode());
        assertNull(noMessages.getLocaleValue("en"));
        noMessages.addLocaleValue("en", "Hi");
        assertEquals("Hi", noMessages.getLocaleValue("en"));
    }

    @Test
    public void refusesNullLocaleOrValue() {
        LocalizableString greeting = new LocalizableString("k");
        // Each pair holds exactly one null. Only IllegalArgumentException is caught, so any other
        // exception, or an add that succeeds, makes the test fail.
        for (String[] pair : new String[][] { { null, "Hello" }, { "en", null } }) {
            try {
                greeting.addLocaleValue(pair[0], pair[1]);
                fail("null was added");
            } catch (IllegalArgumentException expected) {
                // refused by the assertion
            }
        }
        assertEquals(0, greeting.asMap().size());
    }
}
