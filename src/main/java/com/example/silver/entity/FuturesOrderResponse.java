/*
 * Holds a list of order records. Each record carries string identifiers, product data, ints for
 * weight, types and money amounts, and doubles for the buy price, the two percentages and spread.
 * Every field has a getter. spread is the only field with a setter, so it can be updated on an
 * entry after the list arrives, while the rest stay as received.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

import java.util.List;

//订购持仓订单列表
public class FuturesOrderResponse extends BaseResponse {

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

            /**
             * The id and the order and product numbers are Strings, so they compare by content
             * with equals, not ==.
             */
            private String id;
            private String orderNo;
            private String productNo;
            private String productName;
            private String productUnit;
            private int productWeight;
            private String imgUrl;
            private int orderType;
            private int tradeType;
            /**
             * These int fields hold whole numbers only; any fractional value would need one of the
             * double fields below.
             */
            private int amount;
            private int productDeposit;
            private int productCost;
            private int totalFee;
            private double buyPrice;
            private double profitPercent;
            private double lossPercent;
            /**
             * The buy time comes as a preformatted string, not a timestamp, so it cannot be sorted
             * or compared as a time without parsing.
             */
            private String buyTimeStr;
            private double spread;

            public String getId() {
                return id;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getProductNo() {
                return productNo;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductUnit() {
                return productUnit;
            }

            public int getProductWeight() {
                return productWeight;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public int getOrderType() {
                return orderType;
            }

            public int getTradeType() {
                return tradeType;
            }

            public int getAmount() {
                return amount;
            }

            public int getProductDeposit() {
                return productDeposit;
            }

            public int getProductCost() {
                return productCost;
            }

            public int getTotalFee() {
                return totalFee;
            }

            public double getBuyPrice() {
                return buyPrice;
            }

            public double getProfitPercent() {
                return profitPercent;
            }

            public double getLossPercent() {
                return lossPercent;
            }

            public String getBuyTimeStr() {
                return buyTimeStr;
            }

            public double getSpread() {
                return spread;
            }

            /**
             * The only setter in this bean. It changes just this entry, so setSpread(0.5) on one
             * record leaves the others unchanged.
             */
            public void setSpread(double spread) {
                this.spread = spread;
            }
        }
    }
}
