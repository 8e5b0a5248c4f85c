/*
 * Carries the orderable goods list: each ListBean describes a product with an Integer id, a code
 * and name, weight and unit as text, an int cost, deposit, fee and maximum amount, an image URL
 * and two lists of image strings.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

import java.util.List;

//订购商品列表
public class SubscribeGoodsResponse extends BaseResponse {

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
             * id is a boxed Integer, so it can be null and should be compared with equals rather
             * than ==.
             */
            private Integer id;
            private String productCode;
            private String productName;
            private String weight;
            private String unit;
            /**
             * productionCost, deposit, fee and maxAmount are primitive ints and read as 0 when
             * absent, so a 0 maxAmount can't be told apart from a missing one.
             */
            private int productionCost;
            private int deposit;
            private int fee;
            private int maxAmount;
            private String imgUrl;
            /**
             * bannerArr and detailArr are separate lists; either can be null, and their lengths
             * can differ.
             */
            private List<String> bannerArr;
            private List<String> detailArr;

            public Integer getId() {
                return id;
            }

            public String getProductCode() {
                return productCode;
            }

            public String getProductName() {
                return productName;
            }

            public String getWeight() {
                return weight;
            }

            public String getUnit() {
                return unit;
            }

            public int getProductionCost() {
                return productionCost;
            }

            public int getDeposit() {
                return deposit;
            }

            public int getFee() {
                return fee;
            }

            public int getMaxAmount() {
                return maxAmount;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public List<String> getBannerArr() {
                return bannerArr;
            }

            public List<String> getDetailArr() {
                return detailArr;
            }
        }
    }
}
