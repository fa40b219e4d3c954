package com.norravio.mining.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Conversions between millisecond times and their text forms, in the device's time zone.
 */
public class DateUtils {

    private DateUtils() {
    }

    /**
     * Milliseconds of a "yyyy-MM-dd HH:mm:ss" text, or 0 if it cannot be read.
     */
    public static long data(String time) {
        return parseTime(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Formats milliseconds with the pattern, e.g. "yyyy-MM-dd" or Constant.time1.
     */
    public static String formatTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * Milliseconds of a text in the pattern. An empty text (no date picked) or one that does
     * not match gives 0.
     */
    public static long parseTime(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
