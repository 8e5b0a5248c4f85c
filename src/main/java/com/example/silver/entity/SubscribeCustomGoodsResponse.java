/*
 * Carries the custom goods list: each ListBean has an Integer id, a product code and name, two
 * price-like Strings, an int deposit and an image URL.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

import java.util.List;

//定制商品列表
public class SubscribeCustomGoodsResponse extends BaseResponse {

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
             * id is a boxed Integer, so it can be null, and == compares references for values
             * outside the Integer cache, so compare ids with equals.
             */
            private Integer id;
            private String productCode;
            private String productName;
            private String productRefunded_float;
            private String productCost_pre_float;
            /**
             * deposit is an int while the refunded and cost values are Strings, so combining them
             * needs parsing first.
             */
            private int deposit;
            private String imgUrl;

            public Integer getId() {
                return id;
            }

            public String getProductCode() {
                return productCode;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductRefunded_float() {
                return productRefunded_float;
            }

            public String getProductCost_pre_float() {
                return productCost_pre_float;
            }

            public int getDeposit() {
                return deposit;
            }

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}
