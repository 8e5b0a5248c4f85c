/*
 * Carries one integer payment result, set once and read back through getPayResult.
 */
package com.example.silver.wxapi;

public class WXPayEntryEvent {
    private int payResult;

    public WXPayEntryEvent(int payResult) {
        this.payResult = payResult;
    }

    public int getPayResult() {
        return payResult;
    }
}
