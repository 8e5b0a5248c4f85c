/*
 * Carries a product list reply: data holds an int total and a list of products, each with an id, a
 * name, an image URL and three price-like String fields. total and the size of list are separate
 * values, and nothing in this class ties them together.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

import java.util.List;

//商城商品列表 (搜索 / 分类 / 热销 / 活动 / 首页各栏)
public class HomeResultResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private int id;
            private String name;
            private String small_image_url;
            /**
             * Prices are Strings here, while the pickup goods reply carries market_price as an
             * int, so the two rows can't share price handling unchanged.
             */
            private String market_price;
            private String original_price;
            private String integral_msg;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSmall_image_url() {
                return small_image_url;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public String getIntegral_msg() {
                return integral_msg;
            }
        }
    }
}
