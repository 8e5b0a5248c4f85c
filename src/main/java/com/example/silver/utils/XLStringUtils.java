package com.example.silver.utils;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

public class XLStringUtils {
    private static final Pattern MOBILE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");
    private static final BigDecimal HUNDRED = new BigDecimal(100);

    /**
     * True for null and "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * An 11-digit mainland mobile number, e.g. "13812345678" (no spaces).
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE_PATTERN.matcher(mobile).matches();
    }

    /**
     * Fen to yuan as a bare number string without trailing zeros, e.g. "1250" gives "12.5",
     * "1200" gives "12", "1234.0" gives "12.34". The result can be read back with Double.valueOf.
     */
    public static String changeF2Y(Context context, String amount) {
        return toYuan(new BigDecimal(amount.trim()));
    }

    /**
     * Fen to yuan, as changeF2Y(Context, String).
     */
    public static String changeF2Y(long amount) {
        return toYuan(BigDecimal.valueOf(amount));
    }

    private static String toYuan(BigDecimal fen) {
        BigDecimal yuan = fen.divide(HUNDRED);
        // Some platform versions give a zero back unchanged from stripTrailingZeros ("0.00").
        if (yuan.signum() == 0) {
            return "0";
        }
        return yuan.stripTrailingZeros().toPlainString();
    }

    /**
     * Rounds to at most two decimals and drops trailing zeros, e.g. 12.50 gives "12.5", 12.00
     * gives "12", 0.125 gives "0.13". No grouping separators, so the text parses back as a number.
     */
    public static String resetFloatAllZero(double value) {
        DecimalFormat format = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /**
     * The amount to show: an empty text shows as "0", any other as it is.
     */
    public static String validPriceStr(String price) {
        return isEmpty(price) ? "0" : price;
    }

    /**
     * Compares dotted versions part by part as numbers ("1.10" is newer than "1.9"; a missing
     * part counts as 0): 1 when version1 is newer, -1 when version2 is newer, 0 when equal.
     */
    public static int compareVersion(String version1, String version2) {
        String[] parts1 = version1.split("\\.");
        String[] parts2 = version2.split("\\.");
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            int v1 = i < parts1.length ? Integer.parseInt(parts1[i].trim()) : 0;
            int v2 = i < parts2.length ? Integer.parseInt(parts2[i].trim()) : 0;
            if (v1 > v2) {
                return 1;
            }
            if (v1 < v2) {
                return -1;
            }
        }
        return 0;
    }
}
