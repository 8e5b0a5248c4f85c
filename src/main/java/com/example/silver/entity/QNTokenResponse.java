/*
 * Carries an upload token as a single String in data; getData() and getToken() can each return
 * null.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

//七牛上传 token
public class QNTokenResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String token;

        public String getToken() {
            return token;
        }
    }
}
