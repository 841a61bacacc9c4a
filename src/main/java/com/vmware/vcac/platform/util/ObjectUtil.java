package com.vmware.vcac.platform.util;

import java.util.Comparator;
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

    /**
     * Compares two values of one type; null sorts before any value.
     */
    public static <T extends Comparable<T>> int compare(T first, T second) {
        return Comparator.nullsFirst(Comparator.<T>naturalOrder()).compare(first, second);
    }
}
