package com.example.silver.popup;

import com.example.silver.base.BaseResponse;

//版本更新信息
public class XLUpdateResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String value;
        private int is_must_update;
        private String content;
        private String url;

        public String getValue() {
            return value;
        }

        public int getIs_must_update() {
            return is_must_update;
        }

        public String getContent() {
            return content;
        }

        public String getUrl() {
            return url;
        }
    }
}
