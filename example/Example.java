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

        String json = JsonHelper.getPrettyJson(greeting);
        System.out.println("JSON:\n" + json);
        System.out.println("read back: " + JsonHelper.getObject(json, LocalizableString.class));
        json = JsonHelper.getPrettyJson(errors);
        System.out.println("JSON:\n" + json);
        System.out.println("read back: " + JsonHelper.getObject(json, RestErrors.class).getErrors().get(0).getMessage());
        json = JsonHelper.getPrettyJson(principals);
        System.out.println("JSON:\n" + json);
        List<PrincipalId> ids = JsonHelper.getObject(json, new TypeReference<List<PrincipalId>>() {});
        System.out.println("read back: " + ids);

        String xml = JaxbHelper.getXml(greeting);
        System.out.println("\nXML: " + xml);
        System.out.println("read back: " + JaxbHelper.getObject(xml, LocalizableString.class));
        xml = JaxbHelper.getXml(errors);
        System.out.println("XML: " + xml);
        System.out.println("read back: " + JaxbHelper.getObject(xml, RestErrors.class).getErrors().get(0).getMessage());
        for (PrincipalId principal : principals) {
            xml = JaxbHelper.getXml(principal);
            System.out.println("XML: " + xml);
            System.out.println("read back: " + JaxbHelper.getObject(xml, PrincipalId.class));
        }

        String yaml = YamlHelper.getPrettyYaml(greeting);
        System.out.println("\nYAML:\n" + yaml);
        System.out.println("read back: " + YamlHelper.getObject(yaml, LocalizableString.class));
        yaml = YamlHelper.getPrettyYaml(errors);
        System.out.println("YAML:\n" + yaml);
        System.out.println("read back: " + YamlHelper.getObject(yaml, RestErrors.class).getErrors().get(0).getMessage());
        yaml = YamlHelper.getPrettyYaml(principals);
        System.out.println("YAML:\n" + yaml);
        System.out.println("read back: " + Arrays.asList(YamlHelper.getObject(yaml, PrincipalId[].class)));
    }
}
