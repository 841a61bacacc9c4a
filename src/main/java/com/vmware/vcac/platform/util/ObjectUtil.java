package com.vmware.vcac.platform.util;

/**
 * Null-safe comparisons of objects.
 */
public abstract class ObjectUtil {

    /**
     * True when both are null or the first equals the second.
     */
    public static boolean equalObjects(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Compares two values of one type; null sorts before any value.
     */
    public static <T extends Comparable<T>> int compare(T first, T second) {
        if (first == null || second == null) {
            return first == second ? 0 : (first == null ? -1 : 1);
        }
        return first.compareTo(second);
    }
}
