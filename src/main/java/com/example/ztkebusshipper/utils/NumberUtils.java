package com.example.ztkebusshipper.utils;

import java.util.regex.Pattern;

/**
 * Number format checks.
 */
public class NumberUtils {

    private static final Pattern DOUBLE = Pattern.compile("^[-+]?\\d+\\.\\d+$");

    /**
     * True for a number with a decimal point, such as "12.8".
     */
    public static boolean isDouble(String text) {
        return text != null && DOUBLE.matcher(text).matches();
    }
}
