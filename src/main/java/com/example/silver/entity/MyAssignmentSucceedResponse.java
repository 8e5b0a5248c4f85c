/*
 * Carries a pickup payment status as a single int in data; a missing status reads as 0.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

//提货支付状态
public class MyAssignmentSucceedResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int status;

        public int getStatus() {
            return status;
        }
    }
}
