/*
 * Carries one order or pickup order detail in a flat DataBean of camelCase fields: ids and names,
 * product numbers, prices, percentages, delivery status, times as text and the delivery address.
 * OrderRecordListDetailResponse uses this same DataBean as its list element, so changes here
 * affect both replies.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

//订购订单详情 / 提货订单详情
public class OrderRecordDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * id and orderNo are Strings, unlike the int ids in the mall replies.
         */
        private String id;
        private String orderNo;
        private String productName;
        private String productUnit;
        private int productWeight;
        private String imgUrl;
        private int tradeType;
        private int orderType;
        /**
         * amount and profitLoss are Integer, so they are null when absent, and unboxing them into
         * an int without a null check throws NullPointerException.
         */
        private Integer amount;
        /**
         * The remaining money fields are primitive ints and read as 0 when absent, so a 0 doesn't
         * show whether the value was sent.
         */
        private int productDeposit;
        private int productCost;
        private int productRefunded;
        private int remainingPay;
        private Integer profitLoss;
        /**
         * Prices and percentages are doubles, unlike the int money fields above, so mixing the two
         * in arithmetic converts the ints to double.
         */
        private double buyPrice;
        private double sellPrice;
        private int totalFee;
        private double profitPercent;
        private double lossPercent;
        /**
         * deliveryStatus, tradeType, orderType and restDay are bare ints with no values defined in
         * this class.
         */
        private int deliveryStatus;
        private int restDay;
        /**
         * Times arrive already formatted as text; no date parsing happens in this class.
         */
        private String buyTimeStr;
        private String sellTimeStr;
        /**
         * The courier and address fields are plain Strings and read as null when absent.
         */
        private String expressCode;
        private String contacts;
        private String mobile;
        private String cityName;
        private String regionName;
        private String address;

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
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

        public int getTradeType() {
            return tradeType;
        }

        public int getOrderType() {
            return orderType;
        }

        public Integer getAmount() {
            return amount;
        }

        public int getProductDeposit() {
            return productDeposit;
        }

        public int getProductCost() {
            return productCost;
        }

        public int getProductRefunded() {
            return productRefunded;
        }

        public int getRemainingPay() {
            return remainingPay;
        }

        public Integer getProfitLoss() {
            return profitLoss;
        }

        public double getBuyPrice() {
            return buyPrice;
        }

        public double getSellPrice() {
            return sellPrice;
        }

        public int getTotalFee() {
            return totalFee;
        }

        public double getProfitPercent() {
            return profitPercent;
        }

        public double getLossPercent() {
            return lossPercent;
        }

        public int getDeliveryStatus() {
            return deliveryStatus;
        }

        public int getRestDay() {
            return restDay;
        }

        public String getBuyTimeStr() {
            return buyTimeStr;
        }

        public String getSellTimeStr() {
            return sellTimeStr;
        }

        public String getExpressCode() {
            return expressCode;
        }

        public String getContacts() {
            return contacts;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCityName() {
            return cityName;
        }

        public String getRegionName() {
            return regionName;
        }

        public String getAddress() {
            return address;
        }
    }
}
