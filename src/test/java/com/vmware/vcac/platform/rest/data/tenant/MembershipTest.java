/*
 * Tests that a MembershipContext holding a tenant, a current user, principals and a subtenant with
 * two roles survives Java serialization, JSON and XML. It checks that a MembershipRequest keeps
 * its current user and principals through JSON and XML. It also checks that appendPrincipals
 * merges into the existing list without adding ids that differ only in case.
 */
package com.vmware.vcac.platform.rest.data.tenant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vcac.platform.rest.jackson.jaxb.JaxbHelper;
import com.vmware.vcac.platform.rest.jackson.jaxb.JsonHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class MembershipTest {

    /**
     * The assertions compare by PrincipalId equality, not by identity, so the copies read back can
     * match this constant.
     */
    private static final PrincipalId USER = new PrincipalId("user", "corp");

    @Test
    public void membershipTravelsAsJsonXmlAndJavaSerialization() throws Exception {
        Subtenant subtenant = new Subtenant();
        subtenant.setId("st1");
        subtenant.setName("Sales");
        // The roles are empty objects, so only their count of two can be checked after each trip.
        subtenant.setSubtenantRoles(Arrays.asList(new SubtenantRole(), new SubtenantRole()));
        MembershipContext context = new MembershipContext();
        context.setTenant("acme");
        context.setCurrentUserPrincipal(USER);
        context.appendPrincipals(Arrays.asList(new PrincipalId("admins", "corp")));
        context.setSubtenants(Collections.singletonList(subtenant));

        // Java serialization needs every object in the graph to be Serializable, down to the
        // subtenants and roles; try-with-resources flushes and closes the stream before the bytes
        // are read.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(context);
        }
        MembershipContext serialized = (MembershipContext) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        MembershipContext fromJson = JsonHelper.getObject(JsonHelper.getJson(context), MembershipContext.class);
        MembershipContext fromXml = JaxbHelper.getObject(JaxbHelper.getXml(context), MembershipContext.class);
        // The same checks run on all three copies, so any form that drops a field fails here.
        for (MembershipContext read : Arrays.asList(serialized, fromJson, fromXml)) {
            assertEquals("acme", read.getTenant());
            assertEquals(USER, read.getCurrentUserPrincipal());
            assertEquals(context.getPrincipals(), read.getPrincipals());
            assertEquals("Sales", read.getSubtenants().get(0).getName());
            assertEquals(2, read.getSubtenants().get(0).getSubtenantRoles().size());
        }

        MembershipRequest request = new MembershipRequest();
        request.setCurrentUserId(USER);
        request.setPrincipals(context.getPrincipals());
        assertEquals(USER, JsonHelper.getObject(JsonHelper.getJson(request), MembershipRequest.class).getCurrentUserId());
        assertEquals(context.getPrincipals(),
                JaxbHelper.getObject(JaxbHelper.getXml(request), MembershipRequest.class).getPrincipals());
    }

    @Test
    public void appendPrincipalsMergesWithoutDuplicates() {
        MembershipContext context = new MembershipContext();
        // Appending null to a context with no principals leaves them null rather than creating an
        // empty list.
        context.appendPrincipals(null);
        assertEquals(null, context.getPrincipals());

        List<PrincipalId> principals = new ArrayList<PrincipalId>(Arrays.asList(USER));
        context.setPrincipals(principals);
        // "USER"@"CORP" equals USER, so only ops is added: the list stays the same object and
        // grows to two.
        context.appendPrincipals(Arrays.asList(new PrincipalId("USER", "CORP"), new PrincipalId("ops", "corp")));
        assertSame(principals, context.getPrincipals());
        assertEquals(new HashSet<PrincipalId>(Arrays.asList(USER, new PrincipalId("ops", "corp"))),
                new HashSet<PrincipalId>(principals));
        assertEquals(2, principals.size());
        // Appending null to an existing list leaves it unchanged.
        context.appendPrincipals(null);
        assertEquals(2, principals.size());
    }
}
