package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

import java.util.List;

//提货券记录 (收入 / 转让 / 使用)
public class MyCouponResponse extends BaseResponse {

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
            private String des;
            private String amount_float;
            private String create_time;

            public String getName() {
                return name;
            }

            public String getDes() {
                return des;
            }

            public String getAmount_float() {
                return amount_float;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
