/*
 * Round-trips a ServiceRegistryStatus through YamlHelper by serializing it to YAML, checking the
 * exact text, then reading it back from a string, bytes, a file, and a string with an extra key.
 */
package com.vmware.vcac.platform.rest.jackson.jaxb;

import static org.junit.Assert.assertEquals;

import com.vmware.vcac.platform.rest.data.status.ServiceRegistryStatus;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class YamlHelperTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesPrettyYamlAndReadsItBack() throws Exception {
        ServiceRegistryStatus status = new ServiceRegistryStatus();
        status.setServiceName("svc");
        status.setErrorMessage("");
        // 86400000 ms is exactly one day after the epoch, so the expected timestamp is 1970-01-02
        // at midnight, +0000.
        status.setStartedTime(new Date(86400000L));
        String yaml = YamlHelper.getPrettyYaml(status);
        // The expected text has no errorMessage line even though an empty string was set.
        assertEquals("serviceName: \"svc\"\nstartedTime: \"1970-01-02T00:00:00.000+0000\"\ninitialized: false\n", yaml);

        File file = folder.newFile();
        Files.write(file.toPath(), yaml.getBytes(StandardCharsets.UTF_8));
        assertEquals(status.getStartedTime(), YamlHelper.getObject(yaml, ServiceRegistryStatus.class).getStartedTime());
        assertEquals("svc", YamlHelper.getObject(yaml.getBytes(StandardCharsets.UTF_8),
                ServiceRegistryStatus.class).getServiceName());
        assertEquals("svc", YamlHelper.getObject(file, ServiceRegistryStatus.class).getServiceName());
        // An unknown leading key must not stop parsing.
        assertEquals("svc", YamlHelper.getObject("unknown: 1\n" + yaml, ServiceRegistryStatus.class).getServiceName());
    }
}
