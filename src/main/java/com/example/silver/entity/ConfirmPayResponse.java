/*
 * Holds the list of payment methods. Each entry has an int id, a name, an icon and a settable
 * check flag. SubscribeDetailPayAdapter draws the flag and compares the id against the balance
 * constant.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

import java.util.List;

//支付方式列表
public class ConfirmPayResponse extends BaseResponse {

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

            /**
             * An int, compared with Constant.kAppPayBalanceValue to single out the balance method.
             */
            private int id;
            private String name;
            private String icon;
            //本地选中状态
            private boolean isCheck;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public boolean isCheck() {
                return isCheck;
            }

            /**
             * Only the check flag can be changed; the id, name and icon stay as received.
             */
            public void setCheck(boolean check) {
                isCheck = check;
            }
        }
    }
}
