package com.vmware.vcac.platform.rest.data.logging;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Representations of the various levels that can be set for loggers. In order
 * of severity, the logging levels are as follows (i.e. ALL, which logs messages
 * of all levels, is the least severe, whereas OFF which logs nothing is the
 * most severe): <br/>
 * ALL < TRACE < DEBUG < INFO < WARN < ERROR < FATAL < OFF
 */
@XmlType
@XmlEnum
public enum LoggerLevel {
    /**
     * Log nothing
     */
    OFF,

    /**
     * Log only when a fatal "error" has occurred
     */
    FATAL,

    /**
     * Log only when an error occurs
     */
    ERROR,

    /**
     * Log only when a warning is generated
     */
    WARN,

    /**
     * Log when some information useful in diagnosing problems are logged
     */
    INFO,

    /**
     * Log when one invokes an operation - useful for debugging problems
     * including parameters and return values.
     */
    DEBUG,

    /**
     * Log regardless of a fatal error condition
     */
    TRACE,

    /**
     * Log everything
     */
    ALL;

    /**
     * Name of the logging level.
     */
    public String value() {
        // Constants are declared from most to least severe, so ordinal() and compareTo run
        // opposite to the severity order listed above; OFF has ordinal 0.
        return name();
    }

    /**
     * Retrieve the logging level corresponding to the given value.
     */
    public static LoggerLevel fromValue(String v) {
        // valueOf is case-sensitive: "info" throws IllegalArgumentException, and null throws
        // NullPointerException.
        return valueOf(v);
    }
}
