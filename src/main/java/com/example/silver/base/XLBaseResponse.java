/*
 * Response envelope whose data payload is an untyped Object, so callers must cast or convert it.
 * Unlike BaseResponse, code and message can also be set.
 */
package com.example.silver.base;

public class XLBaseResponse {

    private String code;
    private String msg;
    private Object data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }
}
