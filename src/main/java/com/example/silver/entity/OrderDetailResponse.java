/*
 * Carries one mall order's detail: DataBean inherits every field of
 * MallOrderResponse.DataBean.ListBean and adds contact and address fields, so one object covers
 * both the order summary and the delivery data.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

//商城订单详情: 订单列表项的字段加上收货地址
public class OrderDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Because of this inheritance, any change to the list row class also changes what this detail
     * holds.
     */
    public static class DataBean extends MallOrderResponse.DataBean.ListBean {

        private String contacts;
        private String contact_phone;
        private String address;
        /**
         * Province, city and region come both as int codes and as name strings; an absent code
         * reads as 0, while an absent name reads as null.
         */
        private int province;
        private int city;
        private int region;
        private String province_name;
        private String city_name;
        private String region_name;
        private String pcr_address;

        public String getContacts() {
            return contacts;
        }

        public String getContact_phone() {
            return contact_phone;
        }

        public String getAddress() {
            return address;
        }

        public int getProvince() {
            return province;
        }

        public int getCity() {
            return city;
        }

        public int getRegion() {
            return region;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getRegion_name() {
            return region_name;
        }

        public String getPcr_address() {
            return pcr_address;
        }
    }
}
