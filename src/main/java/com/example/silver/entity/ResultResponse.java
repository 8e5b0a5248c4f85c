/*
 * Holds one String, result, and doesn't extend BaseResponse.
 */
package com.example.silver.entity;

//接口返回的加密外层 {"result": "..."}
public class ResultResponse {

    private String result;

    public String getResult() {
        return result;
    }
}
