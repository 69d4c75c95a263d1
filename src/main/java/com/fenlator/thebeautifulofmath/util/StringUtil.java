/*
 * Case-sensitive equality of two strings; str1 must not be null.
 */
package com.fenlator.thebeautifulofmath.util;

public class StringUtil {
    public static boolean isEquals(String str1, String str2) {
        return str1.equals(str2);
    }
}
