/*
 * Holds a String status directly on the response rather than inside a data object.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

//汇付支付宝支付结果查询
public class SubscribeHFPayResultResponse extends BaseResponse {

    private String status;

    public String getStatus() {
        return status;
    }
}
