package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

//行情推送 (WebSocket), code 为合约代码
public class SubscribeMarketResponse extends BaseResponse {

    private boolean cny;
    private String buyPrice;
    private double nowPrice;
    private double openPrice;

    public boolean isCny() {
        return cny;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public double getNowPrice() {
        return nowPrice;
    }

    public double getOpenPrice() {
        return openPrice;
    }
}
