/*
 * Carries a category list reply: base response fields plus a data object whose list has one entry
 * per category, each with an int id, a name and a small image URL. There are no setters, so the
 * fields are filled reflectively, and absent values stay null or 0.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

import java.util.List;

//首页商品分类
public class HomeCategoryResponse extends BaseResponse {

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
            private String name;
            private String small_image_url;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSmall_image_url() {
                return small_image_url;
            }
        }
    }
}
