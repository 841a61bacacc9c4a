/*
 * Tests JsonHelper writing DTOs as compact and pretty JSON, and reading them from strings, files,
 * streams and tree nodes into Class, JavaType and TypeReference targets. It also checks behaviour
 * on null and bad input. It pins how JAXB annotations shape the JSON: XmlSeeAlso on a base class
 * adds an @type property, and an XmlJavaTypeAdapter on a String field writes the adapted object.
 * Shape, Circle and Drawing are small JAXB-annotated types made for those checks.
 */
package com.vmware.vcac.platform.rest.jackson.jaxb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.type.TypeFactory;
import com.vmware.vcac.platform.rest.data.LocalizableString;
import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vcac.platform.rest.data.PrincipalIdAdapter;
import com.vmware.vcac.platform.rest.data.RestError;
import com.vmware.vcac.platform.rest.data.RestErrors;
import com.vmware.vcac.platform.rest.data.logging.LoggerEntity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JsonHelperTest {

    /**
     * TemporaryFolder creates a fresh folder for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @XmlSeeAlso(Circle.class)
    @XmlAccessorType(XmlAccessType.FIELD)
    public static class Shape {
        public String name;
    }

    public static class Circle extends Shape {
        public int radius;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    public static class Drawing {
        public Shape shape;
        @XmlJavaTypeAdapter(PrincipalIdAdapter.class)
        public String owner;
    }

    @Test
    public void writesAndReadsDtosInEveryForm() throws Exception {
        LocalizableString greeting = new LocalizableString("k");
        greeting.addLocaleValue("en", "Hello");
        String json = JsonHelper.getJson(greeting);
        // The messages map is written as a list of key/value objects, not as a JSON object.
        assertEquals("{\"messageKey\":\"k\",\"messages\":[{\"key\":\"en\",\"value\":\"Hello\"}]}", json);
        assertEquals(greeting, JsonHelper.getObject(json, LocalizableString.class));

        // The four-argument constructor leaves source null, and null fields are written as
        // explicit null properties, not left out.
        RestErrors errors = new RestErrors(new RestError(400, "bad", "sys", null));
        assertEquals("{\"errors\":[{\"code\":400,\"source\":null,\"message\":\"bad\",\"systemMessage\":\"sys\","
                + "\"moreInfoUrl\":null}]}", JsonHelper.getJson(errors));

        List<PrincipalId> ids = Arrays.asList(new PrincipalId("a", "corp"));
        String list = JsonHelper.getJson(ids);
        // In this output domain comes before name.
        assertEquals("[{\"domain\":\"corp\",\"name\":\"a\"}]", list);
        File file = folder.newFile();
        Files.write(file.toPath(), list.getBytes(StandardCharsets.UTF_8));
        // The same list text is read five ways, through a JavaType, a TypeReference, a tree node,
        // a file and a stream, and each must give an equal PrincipalId.
        assertEquals(ids, JsonHelper.getObject(list,
                TypeFactory.defaultInstance().constructCollectionType(List.class, PrincipalId.class)));
        assertEquals(ids, JsonHelper.<List<PrincipalId>>getObject(list, new TypeReference<List<PrincipalId>>() {}));
        assertEquals(ids.get(0), JsonHelper.getObject(JsonHelper.getJsonNode(list).get(0), PrincipalId.class));
        assertEquals(ids.get(0), JsonHelper.getObject(file, PrincipalId[].class)[0]);
        assertEquals(ids.get(0), JsonHelper.getObject(
                new ByteArrayInputStream(list.getBytes(StandardCharsets.UTF_8)), PrincipalId[].class)[0]);
        // Pretty output spans more than one line.
        assertTrue(JsonHelper.getPrettyJson(ids.get(0)).contains("\n"));
    }

    @Test
    public void nullAndBadInput() {
        // Null input returns null, not the text "null".
        assertNull(JsonHelper.getPrettyJson(null));
        try {
            // Malformed JSON must surface as an unchecked exception; AssertionError is not a
            // RuntimeException, so it escapes the catch when nothing is thrown.
            JsonHelper.getJsonNode("{bad");
            throw new AssertionError("bad JSON was read");
        } catch (RuntimeException expected) {
            // wraps the parser's IOException
        }
    }

    @Test
    public void seeAlsoBaseClassCarriesItsTypeAndAdaptedMemberNone() throws Exception {
        Circle circle = new Circle();
        circle.name = "c";
        circle.radius = 2;
        Drawing drawing = new Drawing();
        drawing.shape = circle;
        drawing.owner = "a@corp";
        String json = JsonHelper.getJson(drawing);
        // Shape gets an @type with the nested class name, so reading restores a Circle; owner is
        // written as a name/domain object without @type and read back as text.
        assertEquals("{\"shape\":{\"@type\":\"JsonHelperTest$Circle\",\"name\":\"c\",\"radius\":2},"
                + "\"owner\":{\"domain\":\"corp\",\"name\":\"a\"}}", json);
        Drawing back = JsonHelper.getObject(json, Drawing.class);
        assertEquals(2, ((Circle) back.shape).radius);
        assertEquals("a@corp", back.owner);
    }

    @Test
    public void typePropertyOfPlainBeanIsIgnored() throws Exception {
        // LoggerEntity carries no type information, so the unknown @type is ignored instead of
        // making the read fail.
        LoggerEntity entity = JsonHelper.getObject("{\"@type\":\"Other\",\"category\":\"c\"}", LoggerEntity.class);
        assertEquals("c", entity.getCategory());
    }
}
