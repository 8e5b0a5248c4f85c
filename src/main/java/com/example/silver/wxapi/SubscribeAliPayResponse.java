/*
 * Carries the reply to a subscription payment request, adding to the shared BaseResponse fields a
 * data object with a nested order number, a request string, a payment type id and an item object
 * whose type comes from WXPayResponse. Everything is plain getters and setters with no checks, so
 * any field not filled stays null or zero.
 */
package com.example.silver.wxapi;

import com.example.silver.base.BaseResponse;

public class SubscribeAliPayResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Holds only order_no, reached through getLocal_order_info().getOrder_no().
         */
        private InfoBean local_order_info;
        private String request_info;
        /**
         * A primitive int, so it reads 0 rather than null when never set.
         */
        private int pay_type_id;
        /**
         * Reuses WXPayResponse's ListBean type, so this reply and that one share one item shape.
         */
        private WXPayResponse.DataBean.ListBean object_info;

        public InfoBean getLocal_order_info() {
            return local_order_info;
        }

        public void setLocal_order_info(InfoBean local_order_info) {
            this.local_order_info = local_order_info;
        }

        public String getRequest_info() {
            return request_info;
        }

        public void setRequest_info(String request_info) {
            this.request_info = request_info;
        }

        public int getPay_type_id() {
            return pay_type_id;
        }

        public void setPay_type_id(int pay_type_id) {
            this.pay_type_id = pay_type_id;
        }

        public WXPayResponse.DataBean.ListBean getObject_info() {
            return object_info;
        }

        public void setObject_info(WXPayResponse.DataBean.ListBean object_info) {
            this.object_info = object_info;
        }

        public static class InfoBean {

            private String order_no;

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }
        }
    }
}
