package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

//实名认证
public class UserAuthenticationResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String respMessage;
        private int is_certification;
        private String name;
        private String pay_account;
        private String id_card;

        public String getRespMessage() {
            return respMessage;
        }

        public int getIs_certification() {
            return is_certification;
        }

        public String getName() {
            return name;
        }

        public String getPay_account() {
            return pay_account;
        }

        public String getId_card() {
            return id_card;
        }
    }
}
