/*
 * Carries the cart contents or an order confirmation: data holds the user's usable points, total
 * amounts and a list of cart rows. The server values are read-only, while code sets each row's
 * isCheck, so the selection lives in the same objects, and a freshly filled row starts unchecked.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

import java.util.List;

//购物车列表 / 确认订单
public class ShopCartResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Some values come as an _int field and a _float String field side by side; the int suits
         * arithmetic and the String is text.
         */
        private int userCanIntegralNum_int;
        private String userCanIntegralNum_float;
        /**
         * totalAmount has no _float suffix but is still a String, so it needs parsing before
         * arithmetic.
         */
        private String totalAmount;
        private String totalAmountOriginal_float;
        private List<ListBean> list;

        public int getUserCanIntegralNum_int() {
            return userCanIntegralNum_int;
        }

        public String getUserCanIntegralNum_float() {
            return userCanIntegralNum_float;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTotalAmountOriginal_float() {
            return totalAmountOriginal_float;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            private String name;
            private String small_image_url;
            private String total_weight;
            private int market_price_int;
            private String market_price_float;
            /**
             * buy_num and remaining_num are both ints; nothing here keeps buy_num at or below
             * remaining_num.
             */
            private int buy_num;
            private int remaining_num;
            //本地选中状态
            private boolean isCheck;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSmall_image_url() {
                return small_image_url;
            }

            public String getTotal_weight() {
                return total_weight;
            }

            public int getMarket_price_int() {
                return market_price_int;
            }

            public String getMarket_price_float() {
                return market_price_float;
            }

            public int getBuy_num() {
                return buy_num;
            }

            public int getRemaining_num() {
                return remaining_num;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }
        }
    }
}
