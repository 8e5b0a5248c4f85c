/*
 * Holds a notice response whose data carries a title and description plus two small titles, each
 * with its own description, and an is_stop flag. Values are stored and returned unchanged through
 * get/set pairs; no formatting or defaulting happens here. Readers go through getData(), which is
 * null until setData is called.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

//提示信息
public class SubscribeNoticeResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An int rather than a boolean, so any check is numeric and done by callers. When unset it
         * reads as 0.
         */
        private int is_stop;
        /**
         * Paired with title_des. The small_title1 and small_title2 fields follow the same
         * title-plus-description pattern.
         */
        private String title;
        private String title_des;
        /**
         * Each of these four Strings is null when unset, so display code must handle a missing
         * small title or description.
         */
        private String small_title1;
        private String small_title1_des;
        private String small_title2;
        private String small_title2_des;

        /**
         * Returns 0 both for an explicit 0 and for a value never set.
         */
        public int getIs_stop() {
            return is_stop;
        }

        public void setIs_stop(int is_stop) {
            this.is_stop = is_stop;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle_des() {
            return title_des;
        }

        public void setTitle_des(String title_des) {
            this.title_des = title_des;
        }

        public String getSmall_title1() {
            return small_title1;
        }

        public void setSmall_title1(String small_title1) {
            this.small_title1 = small_title1;
        }

        public String getSmall_title1_des() {
            return small_title1_des;
        }

        public void setSmall_title1_des(String small_title1_des) {
            this.small_title1_des = small_title1_des;
        }

        public String getSmall_title2() {
            return small_title2;
        }

        public void setSmall_title2(String small_title2) {
            this.small_title2 = small_title2;
        }

        public String getSmall_title2_des() {
            return small_title2_des;
        }

        public void setSmall_title2_des(String small_title2_des) {
            this.small_title2_des = small_title2_des;
        }
    }
}
