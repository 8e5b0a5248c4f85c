/*
 * Carries the user's pickup goods list: each entry has an int product id, title and name texts, an
 * image URL, an int price and an is_th value.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

import java.util.List;

//我的提货商品
public class MyAssignmentRecordResponse extends BaseResponse {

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

            private int product_id;
            private String title;
            private String small_image_url;
            private String name;
            /**
             * market_price is an int here, while the mall list replies carry it as a String, so
             * the two row types can't share price handling unchanged.
             */
            private int market_price;
            /**
             * is_th is a bare int; an absent value reads as 0.
             */
            private int is_th;

            public int getProduct_id() {
                return product_id;
            }

            public String getTitle() {
                return title;
            }

            public String getSmall_image_url() {
                return small_image_url;
            }

            public String getName() {
                return name;
            }

            public int getMarket_price() {
                return market_price;
            }

            public int getIs_th() {
                return is_th;
            }
        }
    }
}
