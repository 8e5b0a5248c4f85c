/*
 * Holds a list of delivery addresses, nested as response, then data, then list. Every address
 * field has both a getter and a setter, so entries can be edited in place. The isCheck flag lets a
 * screen mark entries as chosen without touching the other fields.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

import java.util.List;

//收货地址列表
public class AddressManageResponse extends BaseResponse {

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
             * Integer rather than int, so it can be null while the other numeric fields start at
             * 0. Unboxing a null id into an int throws a NullPointerException.
             */
            private Integer id;
            /**
             * Province, city and region are numeric values, each paired with a *_name string
             * below. As primitives they start at 0.
             */
            private int province;
            private int city;
            private int region;
            private String contacts;
            private String contact_phone;
            private String address;
            private String province_name;
            private String city_name;
            private String region_name;
            private String pcr_address;
            //本地选中状态
            private boolean isCheck;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public int getProvince() {
                return province;
            }

            public void setProvince(int province) {
                this.province = province;
            }

            public int getCity() {
                return city;
            }

            public void setCity(int city) {
                this.city = city;
            }

            public int getRegion() {
                return region;
            }

            public void setRegion(int region) {
                this.region = region;
            }

            public String getContacts() {
                return contacts;
            }

            public void setContacts(String contacts) {
                this.contacts = contacts;
            }

            public String getContact_phone() {
                return contact_phone;
            }

            public void setContact_phone(String contact_phone) {
                this.contact_phone = contact_phone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getProvince_name() {
                return province_name;
            }

            public void setProvince_name(String province_name) {
                this.province_name = province_name;
            }

            public String getCity_name() {
                return city_name;
            }

            public void setCity_name(String city_name) {
                this.city_name = city_name;
            }

            public String getRegion_name() {
                return region_name;
            }

            public void setRegion_name(String region_name) {
                this.region_name = region_name;
            }

            public String getPcr_address() {
                return pcr_address;
            }

            public void setPcr_address(String pcr_address) {
                this.pcr_address = pcr_address;
            }

            public boolean isCheck() {
                return isCheck;
            }

            /**
             * Changes only this entry and does not clear other entries, so keeping a single
             * selection is up to the caller.
             */
            public void setCheck(boolean check) {
                isCheck = check;
            }
        }
    }
}
