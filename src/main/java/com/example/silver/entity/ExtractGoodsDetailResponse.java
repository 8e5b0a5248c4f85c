/*
 * Holds one product's detail, nested as response, then data, then an inner bean with images, name,
 * prices, material and detail text. The inner bean has only getters, so its values are read as
 * received and cannot be changed through this class.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

import java.util.List;

//提货商品详情
public class ExtractGoodsDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private infoDataBean infoDataBean;

        public infoDataBean getInfoDataBean() {
            return infoDataBean;
        }

        public static class infoDataBean {

            /**
             * A list of image addresses, kept apart from the single small_image_url string.
             */
            private List<String> image_url;
            private String name;
            /**
             * Both prices are ints, so these fields hold whole numbers only and cannot carry a
             * fractional part.
             */
            private int market_price;
            private int price;
            private String small_image_url;
            private String material;
            private String detail;

            public List<String> getImage_url() {
                return image_url;
            }

            public String getName() {
                return name;
            }

            public int getMarket_price() {
                return market_price;
            }

            public int getPrice() {
                return price;
            }

            public String getSmall_image_url() {
                return small_image_url;
            }

            public String getMaterial() {
                return material;
            }

            public String getDetail() {
                return detail;
            }
        }
    }
}
