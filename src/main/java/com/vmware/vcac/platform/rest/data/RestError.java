/*
 * Holds one API error as a code, a source, a user message, a system message and a more-info URL,
 * exposed read-only through RestErrorFields. Values are set only by the constructors or by JAXB,
 * which reads and writes the fields directly, with code and moreInfoUrl as XML attributes and the
 * rest as child elements.
 */
package com.vmware.vcac.platform.rest.data;

import com.vmware.vcac.platform.util.Assert;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO containing error from API call
 * 
 *
 */
@XmlRootElement(name = "error")
@XmlAccessorType(XmlAccessType.FIELD)
public class RestError implements RestErrorFields {
    /**
     * The code is a primitive, so an error built by the no-arg constructor reports 0.
     */
    @XmlAttribute
    private int code;

    @XmlElement
    private String source;
    
    @XmlElement
    private String message;

    
    @XmlElement
    private String systemMessage;

    
    @XmlAttribute
    private String moreInfoUrl;

    // -----------------public api -----------------

    protected RestError() {
        // for frameworks like JAXB
    }

    /*
     * Convenience constructor when source is not known
     */
    public RestError(int code, String message, String systemMessage, String moreInfoUrl) {
        // Leaves source null, since no value is passed for it.
        this.code = code;
        this.message = message;
        this.systemMessage = systemMessage;
        this.moreInfoUrl = moreInfoUrl;
    }
    
 /**
  * Creates immutable error DTO.
  * @param code
  * @param source source of error, if known
  * @param message
  * @param systemMessage additional system message
  * @param moreInfoUrl
  */
    public RestError(int code, String source, String message, String systemMessage, String moreInfoUrl) {
        super();
        this.code = code;
        this.source = source;
        this.message = message;
        this.systemMessage = systemMessage;
        this.moreInfoUrl = moreInfoUrl;
    }
    
    /**
     * Copies each of the five fields from another RestErrorFields, so any implementation can be
     * turned into this JAXB-bound form; a null argument fails the assertion before any field is
     * read.
     */
    public RestError(RestErrorFields error){
        Assert.notNull(error, "Error was null");
        this.code = error.getCode();
        this.source = error.getSource();
        this.message = error.getMessage();
        this.systemMessage = error.getSystemMessage();
        this.moreInfoUrl = error.getMoreInfoUrl();
    }
    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public String getSystemMessage() {
        return systemMessage;
    }

    @Override
    public String getMoreInfoUrl() {
        return this.moreInfoUrl;
    }

    

}
