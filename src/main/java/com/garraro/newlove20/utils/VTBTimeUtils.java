/*
 * Formats a date by pattern in the default locale, using a new SimpleDateFormat per call because
 * it is not thread-safe.
 */
package com.garraro.newlove20.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    public static String formatDateTime(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
