/*
 * Keeps the resultStatus and result entries of a payment result map. A key absent from the map
 * leaves its getter returning null.
 */
package com.example.silver.wxapi;

import java.util.Map;

//支付宝支付结果, 由 PayTask.payV2 返回的 Map 构建
public class AliPayResult {

    private String resultStatus;
    private String result;

    public AliPayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
