/*
 * Carries the points history: data holds a list of entries, each with a name, an amount and a
 * creation time, all as Strings.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

import java.util.List;

//积分记录
public class MyIntegralIRecordResponse extends BaseResponse {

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
            /**
             * amount is text, so any sum or sign check needs parsing first.
             */
            private String amount;
            private String create_time;

            public String getName() {
                return name;
            }

            public String getAmount() {
                return amount;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
