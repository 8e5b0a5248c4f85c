/*
 * Base response envelope with a string status code and message, readable through getters only.
 */
package com.example.silver.base;

public class BaseResponse {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
