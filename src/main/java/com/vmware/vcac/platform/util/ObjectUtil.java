/*
 * Forwards to Objects.equals, so a null first argument never throws and the second argument's
 * equals is never called.
 */
package com.vmware.vcac.platform.util;

import java.util.Objects;

/**
 * Null-safe comparisons of objects.
 */
public abstract class ObjectUtil {

    /**
     * True when both are null or the first equals the second.
     */
    public static boolean equalObjects(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
