/*
 * Carries an order list whose elements are OrderRecordDetailResponse.DataBean objects, so each row
 * exposes the full detail fields rather than a separate summary type.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

import java.util.List;

//订购订单列表, 列表项为订单详情
public class OrderRecordListDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<OrderRecordDetailResponse.DataBean> list;

        public List<OrderRecordDetailResponse.DataBean> getList() {
            return list;
        }
    }
}
