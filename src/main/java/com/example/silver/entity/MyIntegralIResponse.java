/*
 * Carries the available points as a single int in data; an absent value reads as 0.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

//可用积分
public class MyIntegralIResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int available;

        public int getAvailable() {
            return available;
        }
    }
}
