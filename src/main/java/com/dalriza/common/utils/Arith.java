/*
 * Formats number strings with BigDecimal, avoiding binary floating-point rounding.
 */
package com.dalriza.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic on number strings.
 */
public class Arith {

    /** value rounded half-up to scale decimals, e.g. ("12.345", 2) gives "12.35"; not a number gives 0. */
    public static String myformat(String value, int scale) {
        BigDecimal number;
        try {
            // trim lets " 1.5 " parse. A null value throws inside the try and is treated as 0.
            number = new BigDecimal(value.trim());
        } catch (Exception e) {
            number = BigDecimal.ZERO;
        }
        // Example: ("abc", 2) gives "0.00". toPlainString never uses exponent notation.
        return number.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }
}
