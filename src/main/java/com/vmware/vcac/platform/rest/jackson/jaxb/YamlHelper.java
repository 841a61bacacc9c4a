package com.vmware.vcac.platform.rest.jackson.jaxb;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;
import com.fasterxml.jackson.dataformat.yaml.YAMLGenerator;

import java.io.File;
import java.io.StringWriter;

/**
 * Helper class for dealing with YAML
 */
public final class YamlHelper {

    /**
     * This mapper is separate from JsonHelper's: it drops empty values, tolerates unknown keys and
     * writes dates as text, so the same object can serialize differently in YAML and JSON.
     */
    private static final ObjectMapper MAPPER = initYamlMapper();

    /**
     * Marshal an object into YAML.
     *
     * @param obj The object to marshal.
     * @return The string with the resulting YAML.
     * @throws Exception if error occurs while marshaling
     */
    public static String getPrettyYaml(Object obj) throws Exception {
        StringWriter sw = new StringWriter();
        MAPPER.writerWithDefaultPrettyPrinter().writeValue(sw, obj);
        return sw.toString();
    }

    /**
     * Unmarshal an instance of an object from a YAML string.
     *
     * @param yaml The YAML string contains object representation.
     * @param expectedType The expected type for the unmarshaled object.
     * @return The unmarshaled object from the string.
     * @throws Exception The message of the exception will contain the error description.
     */
    public static <T> T getObject(String yaml, Class<T> expectedType) throws Exception {
        return MAPPER.readValue(yaml, expectedType);
    }

    /**
     * Unmarshal an instance of an object from a YAML byte array.
     *
     * @param yaml The YAML byte array contains object representation.
     * @param expectedType The expected type for the unmarshaled object.
     * @return The unmarshaled object from the byte array.
     * @throws Exception The message of the exception will contain the error description.
     */
    public static <T> T getObject(byte[] yaml, Class<T> expectedType) throws Exception {
        return MAPPER.readValue(yaml, expectedType);
    }

    /**
     * Unmarshal an instance of an object from a YAML file.
     *
     * @param yaml The YAML file contains object representation.
     * @param expectedType The expected type for the unmarshaled object.
     * @return The unmarshaled object from the file.
     * @throws Exception The message of the exception will contain the error description.
     */
    public static <T> T getObject(File yaml, Class<T> expectedType) throws Exception {
        return MAPPER.readValue(yaml, expectedType);
    }

    private static ObjectMapper initYamlMapper() {
        YAMLFactory yamlFactory = new YAMLFactory();
        // Output starts directly with content, without a leading "---" line.
        yamlFactory.configure(YAMLGenerator.Feature.WRITE_DOC_START_MARKER, false);
        ObjectMapper mapper = new ObjectMapper(yamlFactory);
        mapper.registerModule(new CafeJacksonModule());
        // Dates are written as text instead of numeric epoch timestamps.
        mapper.configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false);
        // Unknown keys are ignored so YAML with extra fields still loads; JsonHelper's mapper
        // keeps Jackson's default and fails on them.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // NON_EMPTY omits nulls and empty strings, collections, maps and arrays. For example, a
        // bean with name "" and tags [] writes as {}, and reading it back leaves both fields at
        // their defaults.
        mapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);

        return mapper;
    }

    private YamlHelper() {}
}
