package com.vmware.vcac.platform.util;

/**
 * Argument checks that fail with IllegalArgumentException carrying the given message.
 */
public abstract class Assert {

    public static void notNull(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Fails for null, empty and whitespace-only text.
     */
    public static void hasText(String text, String message) {
        if (text == null || text.isBlank()) {
            throw new IllegalArgumentException(message);
        }
    }
}
