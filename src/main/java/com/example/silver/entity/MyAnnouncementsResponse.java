/*
 * Carries the announcement list: data holds entries with an int id, a title, description text, a
 * read marker and a creation time string.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

import java.util.List;

//公告列表
public class MyAnnouncementsResponse extends BaseResponse {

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

            private int id;
            private String title;
            private String des;
            /**
             * is_read is an int rather than a boolean, so callers compare it to a number; a
             * missing value reads as 0.
             */
            private int is_read;
            private String create_time;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDes() {
                return des;
            }

            public int getIs_read() {
                return is_read;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
