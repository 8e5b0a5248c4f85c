package com.example.silver;

import com.alipay.sdk.app.PayTask;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.server.ApiServer;

/**
 * Test code alone: Alipay as if the user paid. The order named in the order string is marked paid at
 * the stand-in (as Alipay's notice to the backend would), and the answer is "9000". A test class that
 * wants it names it in @Config(shadows = PaidAlipay.class) at class level.
 */
@Implements(PayTask.class)
public class PaidAlipay {
    /** Set by a test: the next payment answers "9000" but its notice waits, its order number kept in held. */
    static boolean noticeLate;
    static String held;

    @Implementation
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Matcher orderNo = Pattern.compile("out_trade_no=([^&]+)").matcher(orderInfo);
        Map<String, String> result = new HashMap<>();
        boolean found = orderNo.find();
        if (found && noticeLate) held = orderNo.group(1);
        result.put("resultStatus", found && (noticeLate || ApiServer.markPaid(orderNo.group(1))) ? "9000" : "4000");
        noticeLate = false;
        result.put("result", "");
        return result;
    }
}
