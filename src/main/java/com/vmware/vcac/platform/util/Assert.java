/*
 * Each method forwards its arguments unchanged to the Spring method of the same name, which throws
 * on failure and returns nothing otherwise.
 */
package com.vmware.vcac.platform.util;

/**
 * Argument checks that fail with IllegalArgumentException carrying the given message, as
 * Spring's Assert does.
 */
public abstract class Assert {

    public static void notNull(Object object, String message) {
        org.springframework.util.Assert.notNull(object, message);
    }

    /**
     * Fails for null, empty and whitespace-only text.
     */
    public static void hasText(String text, String message) {
        org.springframework.util.Assert.hasText(text, message);
    }
}
