package com.example.silver.utils;

public class DateUtil {

    /**
     * The current time in whole seconds as a string, e.g. "1700000000", the same form as the
     * requests' timestamp. Used as the buy request's time and the quote feed's signTime.
     */
    public static String getNowTimeStr() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * The current time in milliseconds.
     */
    public static long getCurrentTimestamp() {
        return System.currentTimeMillis();
    }
}
