/*
 * Builds a two-locale LocalizableString, a RestErrors holding one error and two PrincipalIds
 * parsed from name@domain text. For each of JSON, XML and YAML, it writes every value with that
 * form's helper, reads the text back into its type, and prints both through show. RestErrors is
 * shown back only as the message of its first error. For the list, JSON is read with a
 * TypeReference, XML is written and read one PrincipalId at a time, and YAML is read into a
 * PrincipalId array that is then wrapped as a list.
 */
import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.vcac.platform.rest.data.LocalizableString;
import com.vmware.vcac.platform.rest.data.PrincipalId;
import com.vmware.vcac.platform.rest.data.RestError;
import com.vmware.vcac.platform.rest.data.RestErrors;
import com.vmware.vcac.platform.rest.jackson.jaxb.JaxbHelper;
import com.vmware.vcac.platform.rest.jackson.jaxb.JsonHelper;
import com.vmware.vcac.platform.rest.jackson.jaxb.YamlHelper;

import java.util.Arrays;
import java.util.List;

/**
 * Writes a LocalizableString, RestErrors and a list of PrincipalIds as JSON, XML and YAML, and
 * reads each back, as a caller of the library does.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        LocalizableString greeting = new LocalizableString("greeting");
        greeting.addLocaleValue("en", "Hello");
        greeting.addLocaleValue("de", "Hallo");
        RestErrors errors = new RestErrors(new RestError(400, "field:name", "Name is required", null, null));
        List<PrincipalId> principals = Arrays.asList(PrincipalId.createFromString("alice@corp"),
                PrincipalId.createFromString("bob@corp"));

        String text = JsonHelper.getPrettyJson(greeting);
        show("JSON", text, JsonHelper.getObject(text, LocalizableString.class));
        text = JsonHelper.getPrettyJson(errors);
        show("JSON", text, message(JsonHelper.getObject(text, RestErrors.class)));
        text = JsonHelper.getPrettyJson(principals);
        // The list's element type is erased at runtime, so the anonymous TypeReference subclass
        // carries List<PrincipalId> to Jackson and the elements come back as PrincipalId; the
        // explicit type witness sets getObject's return type.
        show("JSON", text, JsonHelper.<List<PrincipalId>>getObject(text, new TypeReference<List<PrincipalId>>() {}));

        text = JaxbHelper.getXml(greeting);
        show("XML", text, JaxbHelper.getObject(text, LocalizableString.class));
        text = JaxbHelper.getXml(errors);
        show("XML", text, message(JaxbHelper.getObject(text, RestErrors.class)));
        for (PrincipalId principal : principals) {
            text = JaxbHelper.getXml(principal);
            show("XML", text, JaxbHelper.getObject(text, PrincipalId.class));
        }

        text = YamlHelper.getPrettyYaml(greeting);
        show("YAML", text, YamlHelper.getObject(text, LocalizableString.class));
        text = YamlHelper.getPrettyYaml(errors);
        show("YAML", text, message(YamlHelper.getObject(text, RestErrors.class)));
        text = YamlHelper.getPrettyYaml(principals);
        // Reading into PrincipalId[] gives Jackson the element type without a TypeReference, and
        // Arrays.asList makes the printed read-back look like the JSON list's.
        show("YAML", text, Arrays.asList(YamlHelper.getObject(text, PrincipalId[].class)));
    }

    private static void show(String form, String text, Object readBack) {
        // trim strips the whitespace around the written text before it is printed.
        System.out.println(form + ":\n" + text.trim() + "\nread back: " + readBack + "\n");
    }

    private static String message(RestErrors errors) {
        // Uses the first error only; get(0) on an empty list throws IndexOutOfBoundsException.
        return errors.getErrors().get(0).getMessage();
    }
}
