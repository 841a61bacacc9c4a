/*
 * Null-or-empty check and numbered-placeholder substitution using one precompiled regex shared by
 * all calls.
 */
package com.vmware.vcac.platform.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String helpers.
 */
public abstract class StringUtil {

    /**
     * Matches one to nine digits in braces, so parseInt never overflows; "{-1}" and "{ 1}" are
     * left unmatched.
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{(\\d{1,9})\\}");

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }

    /**
     * Replaces each {i} in the pattern by the i-th argument; every other brace is left as it is.
     */
    public static String substitute(String pattern, Object[] args) {
        return PLACEHOLDER.matcher(pattern).replaceAll(match -> {
            int index = Integer.parseInt(match.group(1));
            // An index past the end of args keeps the placeholder text, and quoteReplacement stops
            // $ or a backslash in an argument being read as a group reference. For example,
            // "{0}-{2}" with [a, b] gives "a-{2}".
            return Matcher.quoteReplacement(index < args.length ? String.valueOf(args[index]) : match.group());
        });
    }
}
