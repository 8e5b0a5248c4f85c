/*
 * Holds a list of pending orders, each an order number and a type string. Unlike the server
 * replies it doesn't extend BaseResponse and it has setters, so code can both build and read it; a
 * new instance starts with a null list.
 */
package com.example.silver.entity;

import java.util.List;

//本地保存的待补单订单 (SharedPreferences "delay_order")
public class KAppReplacementOrderResponse {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String orderNo;
        private String typeStr;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getTypeStr() {
            return typeStr;
        }

        public void setTypeStr(String typeStr) {
            this.typeStr = typeStr;
        }
    }
}
