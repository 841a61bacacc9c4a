/*
 * Tests that a RestError copied from one read out of JSON keeps every field, and that the copy
 * constructor refuses null. It also tests the FieldErrorConstants rules that map a field id to and
 * from an error source of the form "field:" plus the id.
 */
package com.vmware.vcac.platform.rest.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.vmware.vcac.platform.rest.data.constants.FieldErrorConstants;
import com.vmware.vcac.platform.rest.jackson.jaxb.JsonHelper;

import org.junit.Test;

public class RestErrorTest {

    @Test
    public void copiesErrorsAndReadsThemBack() throws Exception {
        // The result is held as HasRestErrors, so getErrors here is called through that interface
        // rather than through RestErrors.
        HasRestErrors read = JsonHelper.getObject("{\"errors\":[{\"code\":404,\"source\":\"field:name\","
                + "\"message\":\"m\",\"systemMessage\":\"s\",\"moreInfoUrl\":\"u\"}]}", RestErrors.class);
        RestErrors copies = new RestErrors();
        copies.addError(new RestError(read.getErrors().get(0)));
        RestError copy = copies.getErrors().get(0);
        assertEquals(404, copy.getCode());
        assertEquals("m", copy.getMessage());
        assertEquals("s", copy.getSystemMessage());
        assertEquals("u", copy.getMoreInfoUrl());
        // Stripping the "field:" prefix from the copied source gives the bare id "name", and
        // adding the prefix reverses it.
        assertEquals("name", FieldErrorConstants.getFieldIdFromErrorSource(copy.getSource()));
        assertEquals("field:name", FieldErrorConstants.convertFieldIdToErrorSource("name"));
        try {
            // The cast picks the copy constructor that takes RestErrorFields from among the
            // overloads; null must raise IllegalArgumentException.
            new RestError((RestErrorFields) null);
            fail("null was copied");
        } catch (IllegalArgumentException expected) {
            // refused
        }
    }

    @Test
    public void fieldSourceRules() {
        // The bare prefix with no id, and null, are not field sources; a non-field source gives a
        // null id; null, empty and blank ids cannot be turned into a source.
        assertFalse(FieldErrorConstants.isErrorSourceAField("field:"));
        assertFalse(FieldErrorConstants.isErrorSourceAField(null));
        assertNull(FieldErrorConstants.getFieldIdFromErrorSource("server"));
        for (String fieldId : new String[] { null, "", " " }) {
            try {
                FieldErrorConstants.convertFieldIdToErrorSource(fieldId);
                fail("empty field id was taken");
            } catch (IllegalArgumentException expected) {
                // refused
            }
        }
    }
}
