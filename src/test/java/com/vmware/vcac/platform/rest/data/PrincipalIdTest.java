/*
 * Tests PrincipalId parsing from name@domain text, case-insensitive equality, ordering, hashing of
 * collections and order-independent keys. It also tests PrincipalIdAdapter, which binds a plain
 * String field to an XML element with name and domain attributes. Task is a minimal JAXB root
 * whose owner is held as text but written through that adapter.
 */
package com.vmware.vcac.platform.rest.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.vcac.platform.rest.jackson.jaxb.JaxbHelper;

import java.util.Arrays;
import java.util.Collections;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.junit.Test;

public class PrincipalIdTest {

    @XmlRootElement(name = "task")
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class Task {
        /**
         * On write the adapter turns the owner text into an element with domain and name
         * attributes, and on read it turns the element back into the same text.
         */
        @XmlJavaTypeAdapter(PrincipalIdAdapter.class)
        public String owner;
    }

    @Test
    public void parsesWritesAndBindsPrincipals() throws Exception {
        // Only the last @ splits the text: "a@b@corp" gives name "a@b" and domain "corp", and
        // asString rebuilds the same text.
        PrincipalId id = PrincipalId.createFromString("a@b@corp");
        assertEquals("a@b", id.getName());
        assertEquals("corp", id.getDomain());
        assertEquals("a@b@corp", id.asString());
        // Equality and hashCode ignore case: an upper-case name and domain equal the parsed
        // lower-case id.
        assertEquals(new PrincipalId("A@B", "CORP"), id);
        assertEquals(new PrincipalId("A@B", "CORP").hashCode(), id.hashCode());

        Task task = new Task();
        task.owner = "a@b@corp";
        String xml = JaxbHelper.getXml(task);
        assertTrue(xml, xml.endsWith("<task><owner domain=\"corp\" name=\"a@b\"/></task>"));
        assertEquals("a@b@corp", JaxbHelper.getObject(xml, Task.class).owner);

        // fromValue must invert value for the constant.
        assertEquals(PrincipalType.CUSTOM_GROUP, PrincipalType.fromValue(PrincipalType.CUSTOM_GROUP.value()));
    }

    @Test
    public void parsingEdgeCases() {
        // Text with no @ becomes the whole name with a null domain, and a null domain does not
        // equal a set one.
        PrincipalId solo = PrincipalId.createFromString("solo");
        assertEquals("solo", solo.getName());
        assertNull(solo.getDomain());
        assertEquals("solo", solo.asString());
        assertNotEquals(solo, new PrincipalId("solo", "corp"));
        // Null input must throw some RuntimeException; which one is not checked.
        try {
            PrincipalId.createFromString(null);
            fail("null was parsed");
        } catch (RuntimeException expected) {
            // refused
        }
    }

    @Test
    public void ordersByNameThenDomainAndHashesCollections() {
        PrincipalId noDomain = new PrincipalId("a", null);
        PrincipalId corp = new PrincipalId("a", "corp");
        PrincipalId b = new PrincipalId("b", "abc");
        // Ordering compares the name first, then the domain, with a null domain before any set
        // one: (a,null) < (a,corp) < (b,abc), even though "abc" sorts before "corp".
        assertTrue(noDomain.compareTo(corp) < 0);
        assertTrue(corp.compareTo(noDomain) > 0);
        assertTrue(corp.compareTo(b) < 0);
        assertEquals(0, noDomain.compareTo(new PrincipalId("a", null)));

        // The hash must not depend on order or repeats: [noDomain, corp] and [corp, noDomain,
        // corp] give the same value, and a single null id hashes to 0.
        assertEquals(PrincipalId.toHash(Arrays.asList(noDomain, corp)),
                PrincipalId.toHash(Arrays.asList(corp, noDomain, corp)));
        assertEquals(0, PrincipalId.toHash((PrincipalId) null));
    }

    @Test
    public void generatesOrderIndependentKeys() {
        PrincipalId bob = new PrincipalId("Bob", "Corp");
        PrincipalId amy = new PrincipalId("amy", "corp");
        // The key lower-cases name@domain, so Bob@Corp gives "bob@corp".
        assertEquals("bob@corp", PrincipalId.generateKey(Collections.singletonList(bob)));
        // A list's key must not depend on element order or case, must change when a member
        // changes, and is an empty String for a null list.
        assertEquals(PrincipalId.generateKey(Arrays.asList(bob, amy)), PrincipalId.generateKey(Arrays.asList(amy, bob)));
        assertEquals(PrincipalId.generateKey(Arrays.asList(bob, amy)),
                PrincipalId.generateKey(Arrays.asList(new PrincipalId("bob", "corp"), new PrincipalId("Amy", "Corp"))));
        assertNotEquals(PrincipalId.generateKey(Arrays.asList(bob, amy)),
                PrincipalId.generateKey(Arrays.asList(bob, new PrincipalId("cid", "corp"))));
        assertEquals("", PrincipalId.generateKey(null));
    }
}
