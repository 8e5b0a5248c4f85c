/*
 * Carries the reply to placing a pickup order: data holds a pay_info String and an order_info
 * object whose only value is pay_order_no. Reaching that number takes two nested getters, and each
 * can return null.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

//提货下单
public class MyAssignmentExtractResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String pay_info;
        private OrderInfoBean order_info;

        public String getPay_info() {
            return pay_info;
        }

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public static class OrderInfoBean {

            private String pay_order_no;

            public String getPay_order_no() {
                return pay_order_no;
            }
        }
    }
}
