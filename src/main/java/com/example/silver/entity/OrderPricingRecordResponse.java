/*
 * Carries the custom order list: each ListBean is an OrderPricingExtractResponse.DataBean with one
 * added int, end_amount_int, so a list row exposes every field of the detail class.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

import java.util.List;

//定制订单列表 (进行中 / 历史), 列表项即定制订单详情
public class OrderPricingRecordResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean extends OrderPricingExtractResponse.DataBean {

            private int end_amount_int;

            public int getEnd_amount_int() {
                return end_amount_int;
            }
        }
    }
}
