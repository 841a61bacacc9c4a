/*
 * Status bean for a service registry, adding a registration id, SSL certificate details and a
 * default endpoint type to the state inherited from ServiceIdentityStatus. The class is concrete
 * but declares none of the ServiceStatus methods, so the superclass must supply them.
 */
package com.vmware.vcac.platform.rest.data.status;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class ServiceRegistryStatus extends ServiceIdentityStatus implements ServiceStatus {

    private String serviceRegistrationId;
    private CertificateInfo sslCertificateInfo;
    private String defaultServiceEndpointType;

    /**
     * Public no-argument constructor, which JAXB needs to create the root element when
     * unmarshalling.
     */
    public ServiceRegistryStatus() {
        super();
    }

    public String getServiceRegistrationId() {
        return this.serviceRegistrationId;
    }

    public void setServiceRegistrationId(String serviceRegistrationId) {
        this.serviceRegistrationId = serviceRegistrationId;
    }

    public CertificateInfo getSslCertificateInfo() {
        return sslCertificateInfo;
    }

    public void setSslCertificateInfo(CertificateInfo sslCertificateInfo) {
        this.sslCertificateInfo = sslCertificateInfo;
    }

    public String getDefaultServiceEndpointType() {
        return defaultServiceEndpointType;
    }

    public void setDefaultServiceEndpointType(String defaultServiceEndpointType) {
        this.defaultServiceEndpointType = defaultServiceEndpointType;
    }
}
