/*
 * Tests AboutInfo's reported API version. It also checks that a ServiceRegistryStatus, including
 * the fields it gets from ServiceIdentityStatus, survives JSON, XML and YAML round trips
 * unchanged.
 */
package com.vmware.vcac.platform.rest.data.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.vmware.vcac.platform.rest.data.constants.ApiVersionConstants;
import com.vmware.vcac.platform.rest.jackson.jaxb.JaxbHelper;
import com.vmware.vcac.platform.rest.jackson.jaxb.JsonHelper;
import com.vmware.vcac.platform.rest.jackson.jaxb.YamlHelper;

import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

public class StatusTest {

    @Test
    public void aboutInfoReportsTheCurrentApiVersion() throws Exception {
        // Whatever the constructor is given, after a JSON trip the API version equals
        // CURRENT_API_VERSION, and the first argument comes back as the build number.
        AboutInfo about = JsonHelper.getObject(JsonHelper.getJson(new AboutInfo("42", "today", "7.1.0", "p42")),
                AboutInfo.class);
        assertEquals(ApiVersionConstants.CURRENT_API_VERSION, about.getApiVersion());
        assertEquals("42", about.getBuildNumber());
    }

    @Test
    public void registryStatusTravelsAsJsonXmlAndYaml() throws Exception {
        ServiceRegistryStatus status = new ServiceRegistryStatus();
        status.setServiceName("catalog");
        status.setSolutionUser("solution");
        // A fixed millisecond instant, so the Date equality below checks that each form keeps the
        // time to the millisecond.
        status.setStartedTime(new Date(1700000000000L));
        status.setInitialized(true);
        status.setServiceInitializationStatus("DONE");
        status.setErrorMessage("none");
        status.setServiceRegistrationId("reg");
        // An empty CertificateInfo only has to come back non-null.
        status.setSslCertificateInfo(new CertificateInfo());

        for (ServiceRegistryStatus read : Arrays.asList(
                JsonHelper.getObject(JsonHelper.getJson(status), ServiceRegistryStatus.class),
                JaxbHelper.getObject(JaxbHelper.getXml(status), ServiceRegistryStatus.class),
                YamlHelper.getObject(YamlHelper.getPrettyYaml(status), ServiceRegistryStatus.class))) {
            // Reading through the ServiceStatus type checks that the subclass exposes these values
            // through that type.
            ServiceStatus view = read;
            assertEquals("catalog", view.getServiceName());
            assertEquals("solution", view.getSolutionUser());
            assertEquals(status.getStartedTime(), view.getStartedTime());
            assertTrue(view.isInitialized());
            assertEquals("DONE", view.getServiceInitializationStatus());
            assertEquals("none", view.getErrorMessage());
            assertEquals("reg", read.getServiceRegistrationId());
            assertNotNull(read.getSslCertificateInfo());
        }
    }
}
