package com.example.silver.utils;

import com.example.silver.api.XLApiConfig;

import java.util.Map;
import java.util.TreeMap;

/**
 * The request sign: MD5 (lower-case hex) of the key-sorted "key=value" pairs joined by "&", with
 * "&key=" + XLApiConfig.KAPPBuySignKey appended. A key named "sign" is left out. For example
 * {timestamp=1700000000, token=abc} signs "timestamp=1700000000&token=abc&key=YOUR_SIGN_KEY".
 */
public class MapSortUtil {

    public static String mapFormat(TreeMap<String, String> map) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if ("sign".equals(entry.getKey())) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append("&");
            }
            builder.append(entry.getKey()).append("=").append(entry.getValue());
        }
        builder.append("&key=").append(XLApiConfig.KAPPBuySignKey);
        return MD5Util.md5(builder.toString());
    }
}
