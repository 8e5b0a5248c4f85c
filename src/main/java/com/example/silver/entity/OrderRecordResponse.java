/*
 * Carries the order history list: each ListBean is a summary row with ids, an image URL, a product
 * name, money values, a purchase time string and status counters.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

import java.util.List;

//订购历史订单
public class OrderRecordResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            /**
             * deOrderId is a second String id alongside id; this class doesn't link the two.
             */
            private String deOrderId;
            /**
             * deliveryStatus and restDay are primitive ints, so they read as 0 when absent, unlike
             * the boxed fields below.
             */
            private int deliveryStatus;
            private String imgUrl;
            private String productName;
            /**
             * orderType, productDeposit, amount and profitLoss are boxed Integers, so each can be
             * null; for example, int a = row.getAmount() throws NullPointerException when amount
             * was absent, so callers must null-check before unboxing.
             */
            private Integer orderType;
            private Integer productDeposit;
            private Integer amount;
            private Integer profitLoss;
            private String buyTimeStr;
            private int restDay;

            public String getId() {
                return id;
            }

            public String getDeOrderId() {
                return deOrderId;
            }

            public int getDeliveryStatus() {
                return deliveryStatus;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getProductName() {
                return productName;
            }

            public Integer getOrderType() {
                return orderType;
            }

            public Integer getProductDeposit() {
                return productDeposit;
            }

            public Integer getAmount() {
                return amount;
            }

            public Integer getProfitLoss() {
                return profitLoss;
            }

            public String getBuyTimeStr() {
                return buyTimeStr;
            }

            public int getRestDay() {
                return restDay;
            }
        }
    }
}
