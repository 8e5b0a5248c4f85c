// Stand-in for the Alipay SDK (billing; not rebuilt): no payment can go through here, so
// payV2 always answers with the result of a payment the user did not complete
// (resultStatus "6001"). Tests may shadow this class (e.g. a Robolectric shadow in src/test)
// to answer otherwise; nothing in the app's own code can.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Blocks like the real call; the answer is always "not paid". */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "payment not completed");
        return result;
    }
}
