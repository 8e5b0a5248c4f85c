/*
 * Carries one product's detail in a data object: a stock count, a list of image URLs, the name,
 * prices and descriptive text. Everything except the count is a String, so callers get prices and
 * weights as text and must parse them before any arithmetic.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

import java.util.List;

//商城商品详情
public class HomeDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * This is a primitive int, so a missing value reads as 0, the same as none remaining.
         */
        private int remaining_num;
        private List<String> image_url;
        private String name;
        private String market_price;
        private String integral_msg;
        private String brand_name;
        private String material_name;
        private String total_weight;
        private String detail;

        public int getRemaining_num() {
            return remaining_num;
        }

        public List<String> getImage_url() {
            return image_url;
        }

        public String getName() {
            return name;
        }

        public String getMarket_price() {
            return market_price;
        }

        public String getIntegral_msg() {
            return integral_msg;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getMaterial_name() {
            return material_name;
        }

        public String getTotal_weight() {
            return total_weight;
        }

        public String getDetail() {
            return detail;
        }
    }
}
