/*
 * Models the reply to placing a payment order. On top of BaseResponse it holds a data object with
 * the local order info, which reuses SubscribeAliPayResponse's InfoBean type, and a ListBean of
 * request parameters. Only getters are declared, so nothing in these classes sets or checks the
 * values.
 */
package com.example.silver.wxapi;

import com.example.silver.base.BaseResponse;

//微信支付下单
public class WXPayResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private SubscribeAliPayResponse.DataBean.InfoBean local_order_info;
        private ListBean request_info;

        public SubscribeAliPayResponse.DataBean.InfoBean getLocal_order_info() {
            return local_order_info;
        }

        public ListBean getRequest_info() {
            return request_info;
        }

        //微信支付参数
        public static class ListBean {

            /**
             * All six parameters, timestamp included, are held as strings, so nothing here parses
             * them.
             */
            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            private String timestamp;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
