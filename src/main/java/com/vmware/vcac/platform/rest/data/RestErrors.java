/*
 * Wraps a list of RestError objects as the XML errors root, with each one written as its own error
 * element; the list is created on first access.
 */
package com.vmware.vcac.platform.rest.data;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * DTO containing one or more errors from API call
 *
 *
 */
@XmlRootElement(name = "errors")
@XmlAccessorType(XmlAccessType.FIELD)
public class RestErrors implements HasRestErrors {
    
    @XmlElementRef(type = RestError.class)
    protected List<RestError> errors;
    
    public RestErrors() {
        
    }
    
    public RestErrors(RestError restError) {
        addError(restError);
    }
    
    /**
     * Keeps the given list itself, so later addError calls add to that same list.
     */
    public RestErrors(List<RestError> errors) {
        super();
        this.errors = errors;
    }

    @Override
    public List<RestError> getErrors() {
        // Creating the list lazily lets addError work after the no-arg or single-error
        // constructor.
        if(errors == null) {
            errors = new ArrayList<RestError>();
        }
        return errors;
    }
    
    public void addError(RestError restError) {
        getErrors().add(restError);
    }

}
