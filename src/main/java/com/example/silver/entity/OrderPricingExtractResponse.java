/*
 * Holds an order-pricing response whose data bean exposes only getters. The fields can therefore
 * be filled only from inside the class or by reflection, not through any public setter. Money
 * values appear as String _float fields, plus one int form for the actual payment amount. Times
 * such as create_time, end_time_expire and shipped_time are kept as Strings and are not parsed
 * here.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

public class OrderPricingExtractResponse extends BaseResponse {

    /**
     * Read with getData() and set with setData(); null until set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A String here, unlike the boxed Integer ids in the other order beans, so it is compared
         * as text.
         */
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
        /**
         * Primitive int, so an absent status reads as 0, the same as a real status of 0.
         */
        private int all_status;
        private String pre_amount_float;
        private String end_amount_float;
        private String actual_payment_amount_float;
        /**
         * Held as an int day count alongside the String end_time_expire; nothing here derives one
         * from the other.
         */
        private int end_time_expire_day;
        private String end_time_expire;
        private String create_time;
        private String buy_prepayments_order_no;
        private String buy_final_payment_order_no;
        private int actual_payment_amount_int;
        private String buy_end_time;
        private String shipped_time;

        public String getId() {
            return id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getOther_order_no() {
            return other_order_no;
        }

        public String getProduct_name() {
            return product_name;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getUnit() {
            return unit;
        }

        public String getWeight() {
            return weight;
        }

        public int getNum() {
            return num;
        }

        public int getAll_status() {
            return all_status;
        }

        public String getPre_amount_float() {
            return pre_amount_float;
        }

        public String getEnd_amount_float() {
            return end_amount_float;
        }

        public String getActual_payment_amount_float() {
            return actual_payment_amount_float;
        }

        /**
         * The int form of the actual payment amount; getActual_payment_amount_float returns the
         * separately stored String form.
         */
        public int getActual_payment_amount_int() {
            return actual_payment_amount_int;
        }

        public int getEnd_time_expire_day() {
            return end_time_expire_day;
        }

        public String getEnd_time_expire() {
            return end_time_expire;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getBuy_end_time() {
            return buy_end_time;
        }

        public String getShipped_time() {
            return shipped_time;
        }
    }
}
