package com.norravio.mining.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number formatting for amounts shown in text fields.
 */
public class MathUtils {

    private MathUtils() {
    }

    /**
     * Rounds half up to the given number of decimals and keeps them all: 10.0 with 2 gives
     * "10.00", 3.14159 gives "3.14".
     */
    public static String formatDouble(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
