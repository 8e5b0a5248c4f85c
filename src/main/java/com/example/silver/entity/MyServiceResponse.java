/*
 * Carries the support contact list: each entry has a name, a value_field string, an action_type
 * string and a photo URL.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

import java.util.List;

//客服列表
public class MyServiceResponse extends BaseResponse {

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

            private String name;
            private String value_field;
            /**
             * action_type is free text; nothing in this class limits it to known values.
             */
            private String action_type;
            private String photo;

            public String getName() {
                return name;
            }

            public String getValue_field() {
                return value_field;
            }

            public String getAction_type() {
                return action_type;
            }

            public String getPhoto() {
                return photo;
            }
        }
    }
}
