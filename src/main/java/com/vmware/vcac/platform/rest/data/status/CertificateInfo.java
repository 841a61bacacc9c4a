package com.vmware.vcac.platform.rest.data.status;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * The SSL certificate of a registered service.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CertificateInfo {

}
