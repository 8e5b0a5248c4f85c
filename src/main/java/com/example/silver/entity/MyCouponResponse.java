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

        /** The same row as a wallet record. */
        public static class ListBean extends MyWalletRecordResponse.DataBean.ListBean {
        }
    }
}
