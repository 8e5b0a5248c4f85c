/*
 * Holds a payment-info response that, unlike the other responses here, has no data wrapper.
 * pay_type_id and object_info sit directly on the response. The payment string is reached through
 * getObject_info().getExpend().getPay_info(), where each step may return null if that part was
 * never set.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

//获取支付宝支付信息
public class SubscribeHFAliPayResponse extends BaseResponse {

    /**
     * Primitive int, so it reads as 0 when not set.
     */
    private int pay_type_id;
    private ObjectInfoBean object_info;

    public int getPay_type_id() {
        return pay_type_id;
    }

    public void setPay_type_id(int pay_type_id) {
        this.pay_type_id = pay_type_id;
    }

    public ObjectInfoBean getObject_info() {
        return object_info;
    }

    public void setObject_info(ObjectInfoBean object_info) {
        this.object_info = object_info;
    }

    public static class ObjectInfoBean {

        /**
         * Stored as a plain String; it is not validated or parsed as a URL here.
         */
        private String query_url;
        private ExpendBean expend;

        public String getQuery_url() {
            return query_url;
        }

        public void setQuery_url(String query_url) {
            this.query_url = query_url;
        }

        public ExpendBean getExpend() {
            return expend;
        }

        public void setExpend(ExpendBean expend) {
            this.expend = expend;
        }

        public static class ExpendBean {

            /**
             * Kept as an opaque String; this class does not split or decode it.
             */
            private String pay_info;

            public String getPay_info() {
                return pay_info;
            }

            public void setPay_info(String pay_info) {
                this.pay_info = pay_info;
            }
        }
    }
}
