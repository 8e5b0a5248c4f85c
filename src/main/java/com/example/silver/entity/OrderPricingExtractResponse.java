package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

public class OrderPricingExtractResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * These fields are private and have no getters or setters, so only reflection-based access can
     * read or fill them.
     */
    public static class DataBean {
        private String id;
        private String order_no;
        private String other_order_no;
        private int product_id;
        private String product_code;
        private String product_name;
        private String img_url;
        private String unit;
        private String weight;
        private int num;
        private int all_status;
        private String pre_amount_float;
        private String end_amount_float;
        private String actual_payment_amount_float;
        /**
         * The expiry is kept as an int day count and a separate String; the two are not derived
         * from each other.
         */
        private int end_time_expire_day;
        private String end_time_expire;
        private String create_time;
        private String buy_prepayments_order_no;
        private String buy_final_payment_order_no;
    }
}
