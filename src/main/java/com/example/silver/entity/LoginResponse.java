/*
 * Carries the login or user info reply: data holds the profile strings, a token and a user id,
 * plus a nested trade_config of int values. Callers reach config values through
 * getData().getTrade_config(), and each step returns null when the reply lacks that object.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

//登录 / 用户信息
public class LoginResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String avatar;
        private String nickname;
        private String username;
        private String token;
        /**
         * user_id is a String here, unlike the int ids in the other replies, so compare it as
         * text.
         */
        private String user_id;
        private ConfigBean trade_config;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUsername() {
            return username;
        }

        public String getToken() {
            return token;
        }

        public String getUser_id() {
            return user_id;
        }

        public ConfigBean getTrade_config() {
            return trade_config;
        }

        public static class ConfigBean {

            /**
             * Every config value is a primitive int, so a missing key reads as 0 and can't be told
             * apart from an explicit 0.
             */
            private int is_certification;
            private int is_level1;
            private int is_level2;
            private int is_level3;
            private int is_level11;
            private int is_level12;
            private int is_level13;

            public int getIs_certification() {
                return is_certification;
            }

            public int getIs_level1() {
                return is_level1;
            }

            public int getIs_level2() {
                return is_level2;
            }

            public int getIs_level3() {
                return is_level3;
            }

            public int getIs_level11() {
                return is_level11;
            }

            public int getIs_level12() {
                return is_level12;
            }

            public int getIs_level13() {
                return is_level13;
            }
        }
    }
}
