package com.vmware.vcac.platform.rest.data.logging;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Java representation of the categories (loggers) that are supported by vRA and
 * their current logging level.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class LoggerEntity {

    /**
     * Category of the logger. Should be used to distinguish between loggers.
     */
    private String category;

    /**
     * Current logging level
     */
    private LoggerLevel loggingLevel;

    /**
     * With FIELD access JAXB binds the fields directly, so renaming a field changes its XML
     * element name.
     */
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public LoggerLevel getLoggingLevel() {
        return loggingLevel;
    }

    public void setLoggingLevel(LoggerLevel loggingLevel) {
        this.loggingLevel = loggingLevel;
    }

}
