/*
 * Carries the home page image data: two standalone image URLs plus a list of entries, each pairing
 * an image URL with an int type, a name and a link URL.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

import java.util.List;

//首页轮播图 / 主题图
public class HomeThemeResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String hot_image_url;
        private String active_image_url;
        private List<ListBean> list;

        public String getHot_image_url() {
            return hot_image_url;
        }

        public String getActive_image_url() {
            return active_image_url;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String image_url;
            /**
             * type is a bare int with no values defined in this class; an absent type reads as 0
             * and can't be told apart from an explicit 0.
             */
            private int type;
            private String name;
            private String link_url;

            public String getImage_url() {
                return image_url;
            }

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getLink_url() {
                return link_url;
            }
        }
    }
}
