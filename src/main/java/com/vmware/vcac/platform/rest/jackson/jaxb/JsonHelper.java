package com.vmware.vcac.platform.rest.jackson.jaxb;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;

/**
 * Helper class for dealing with JSON
 */
public final class JsonHelper {

    /**
     * One mapper is shared by every call. The static block registers the module before any method
     * can run, so all calls see the same configuration; later reconfiguration would affect every
     * caller.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    static {
        // Without this module, JAXB annotations and the polymorphic type handling are not applied
        // to JSON.
        MAPPER.registerModule(new CafeJacksonModule());
    }

    protected JsonHelper() {
    }

    /**
     * Marshal an instance of an object into JSON
     *
     * @param obj the object instance to marshal
     * @return a JSON string which which is the JSON form of the object
     * @throws Exception if error occurs while marshaling
     */
    public static String getJson(Object obj) throws Exception {
        StringWriter sw = new StringWriter();
        // A null obj is written as the JSON text null, not returned as null.
        MAPPER.writeValue(sw, obj);
        return sw.toString();
    }

    /**
     * Marshal an instance of an object into pretty JSON
     *
     * @param input the object instance to marshal
     * @return a JSON string which is the JSON form of the object or null if <b>input</b> is null.
     * @throws RuntimeException if <b>IOException</b> occurs during JSON marshaling
     */
    public static String getPrettyJson(Object input) {
        // Unlike getJson, null input returns null rather than the text "null".
        if (input == null) {
            return null;
        }

        try {
            StringWriter sw = new StringWriter();
            MAPPER.writerWithDefaultPrettyPrinter().writeValue(sw, input);
            return sw.toString();
        } catch (IOException e) {
            // The message includes input.toString(), and the cause is kept.
            throw new RuntimeException("error getting json from object " + input, e);
        }
    }

    /**
     * Unmarshal an instance of an object from JSON
     *
     * @param json the JSON to construct the object from
     * @param expectedType the type/class of the object
     * @return an instance of the object deserialised from the JSON
     * @throws Exception if error occurs while unmarshaling
     */
    public static <T> T getObject(String json, Class<T> expectedType) throws Exception {
        return MAPPER.readValue(json, expectedType);
    }

    /**
     * Unmarshal an instance of an object from JSON
     *
     * @param json the JSON to construct the object from
     * @param expectedType the type/class of the object
     * @return an instance of the object deserialised from the JSON
     * @throws Exception if error occurs while unmarshaling
     */
    public static <T> T getObject(String json, final JavaType expectedType) throws Exception {
        return MAPPER.readValue(json, expectedType);
    }

    /**
     * Unmarshal an instance of an object from JSON
     *
     * @param json the JSON to construct the object from
     * @param valueTypeRef the type reference of the object
     * @return an instance of the object deserialized from the JSON
     * @throws Exception if error occurs while unmarshaling
     */
    public static <T> T getObject(String json, TypeReference valueTypeRef) throws Exception {
        // The raw TypeReference leaves T unchecked; the result type is only inferred at the call
        // site.
        return MAPPER.readValue(json, valueTypeRef);
    }

    /**
     * Unmarshal an instance of an object from JsonNode
     *
     * @param json the JsonNode to construct the object from
     * @param expectedType the type/class of the object
     * @return an instance of the object deserialised from the JsonNode
     * @throws Exception if error occurs while unmarshaling
     */
    public static <T> T getObject(JsonNode json, Class<T> expectedType) throws Exception {
        // No text is parsed here. Failures come back as IllegalArgumentException rather than an
        // IOException.
        return MAPPER.convertValue(json, expectedType);
    }

    /**
     * Unmarshal an instance of an object from json file
     *
     * @param json the json file to construct the object from
     * @param expectedType the type/class of the object
     * @return an instance of the object deserialized from the json file
     * @throws Exception if error occurs while unmarshaling
     */
    public static <T> T getObject(File json, Class<T> expectedType) throws Exception {
        return MAPPER.readValue(json, expectedType);
    }

    /**
     * Unmarshal an instance of an object from an input stream
     *
     * @param src to construct the object from
     * @param expectedType the type of the object
     * @return an instance of the object deserialized from the input stream
     * @throws Exception if error occurs while unmarshaling
     */
    public static <T> T getObject(InputStream src, Class<T> expectedType) throws Exception {
        return MAPPER.readValue(src, expectedType);
    }

    /**
     * Load json text to JsonNode.
     *
     * @param json text to load.
     * @return resolved JsonNode.
     * @throws RuntimeException if <b>IOException</b> is thrown during reading the json.
     */
    public static JsonNode getJsonNode(String json) {
        try {
            return MAPPER.readTree(json);
        } catch (IOException e) {
            // The checked exception is rethrown unchecked with the original as cause.
            throw new RuntimeException(e);
        }
    }
}
