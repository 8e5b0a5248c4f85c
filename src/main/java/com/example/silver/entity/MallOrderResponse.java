/*
 * Holds a mall order list response. The response's data holds a list of orders, and each order
 * holds a product_list of line items, all exposed through plain get/set pairs named after their
 * snake_case fields. Many values come in several forms side by side, such as amount as a String
 * plus amount_int and amount_float. No accessor converts one form into another, so each form is
 * read as stored. Boxed Integer fields stay null when unset, while primitive int fields read as 0,
 * which callers must tell apart from a real zero.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;
import com.example.silver.wxapi.WXPayResponse;

import java.util.List;

public class MallOrderResponse extends BaseResponse {

    /**
     * Null until setData is called; callers reach the order list through getData().getList(), so
     * both steps can yield null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wraps only the order list; it carries no paging or count fields.
     */
    public static class DataBean {
        /**
         * May be null or empty, and each ListBean in it is one order.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One order. It is static, so it can be created without an enclosing DataBean, unlike
         * PoductBean below.
         */
        public static class ListBean {

            /**
             * A raw String that is kept separate from extend_wx; setting one never changes the
             * other.
             */
            private String extend;
            /**
             * Boxed Integer fields such as id, user_id and logistics_order_status return null when
             * absent, so unboxing them into int throws a NullPointerException.
             */
            private Integer id;
            private Integer user_id;
            private Integer user_address_id;
            private Integer total_product_num;
            private String logistics_order_no;
            private Integer logistics_order_status;
            private String logistics_order_status_des;
            private String create_time;
            private String shipped_time;
            private String amount;
            /**
             * Primitive int, so an order without this value reads as 0 rather than null. The same
             * holds for status, is_used_integral, pay_type_id and the other int fields.
             */
            private int amount_int;
            private String amount_float;
            /**
             * Paired with status_des, which carries its text. Nothing here keeps the two in step,
             * so each is stored exactly as set.
             */
            private int status;
            private String status_des;
            /**
             * Stored as an int rather than a boolean. Any check against it is a numeric comparison
             * done by callers.
             */
            private int is_used_integral;
            private int used_integral_num_int;
            private String used_integral_num_float;
            private int pay_type_id;
            private String other_order_no;
            private int original_price_int;
            private String original_price_float;
            /**
             * Items use PoductBean, an inner class of this order type, so the list element type is
             * tied to ListBean.
             */
            private List<PoductBean> product_list;

            /**
             * Typed as WXPayResponse.DataBean.ListBean, so this order bean depends on that class's
             * nested structure. Changing that class changes what this field can hold.
             */
            private WXPayResponse.DataBean.ListBean extend_wx;

            /**
             * Returns the stored reference as is; the getter does no null check or conversion.
             */
            public WXPayResponse.DataBean.ListBean getExtend_wx() {
                return extend_wx;
            }

            public void setExtend_wx(WXPayResponse.DataBean.ListBean extend_wx) {
                this.extend_wx = extend_wx;
            }

            public String getExtend() {
                return extend;
            }

            public void setExtend(String extend) {
                this.extend = extend;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public Integer getUser_id() {
                return user_id;
            }

            public void setUser_id(Integer user_id) {
                this.user_id = user_id;
            }

            public String getLogistics_order_no() {
                return logistics_order_no;
            }

            public void setLogistics_order_no(String logistics_order_no) {
                this.logistics_order_no = logistics_order_no;
            }

            /**
             * Returns Integer, so comparing it with == against another Integer compares
             * references. Use equals or unbox after a null check.
             */
            public Integer getLogistics_order_status() {
                return logistics_order_status;
            }

            public void setLogistics_order_status(Integer logistics_order_status) {
                this.logistics_order_status = logistics_order_status;
            }

            public String getLogistics_order_status_des() {
                return logistics_order_status_des;
            }

            public void setLogistics_order_status_des(String logistics_order_status_des) {
                this.logistics_order_status_des = logistics_order_status_des;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getShipped_time() {
                return shipped_time;
            }

            public void setShipped_time(String shipped_time) {
                this.shipped_time = shipped_time;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public List<PoductBean> getProduct_list() {
                return product_list;
            }

            public void setProduct_list(List<PoductBean> product_list) {
                this.product_list = product_list;
            }

            /**
             * Stored independently of product_list. No code here sums item num values into it, so
             * the two may disagree.
             */
            public Integer getTotal_product_num() {
                return total_product_num;
            }

            public void setTotal_product_num(Integer total_product_num) {
                this.total_product_num = total_product_num;
            }

            public Integer getUser_address_id() {
                return user_address_id;
            }

            public void setUser_address_id(Integer user_address_id) {
                this.user_address_id = user_address_id;
            }

            /**
             * The int form of the amount; its relation to amount and amount_float is not computed
             * here, and each is set separately.
             */
            public int getAmount_int() {
                return amount_int;
            }

            public void setAmount_int(int amount_int) {
                this.amount_int = amount_int;
            }

            public String getAmount_float() {
                return amount_float;
            }

            public void setAmount_float(String amount_float) {
                this.amount_float = amount_float;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatus_des() {
                return status_des;
            }

            public void setStatus_des(String status_des) {
                this.status_des = status_des;
            }

            /**
             * Returns 0 both when the value was set to 0 and when it was never set.
             */
            public int getIs_used_integral() {
                return is_used_integral;
            }

            public void setIs_used_integral(int is_used_integral) {
                this.is_used_integral = is_used_integral;
            }

            public int getUsed_integral_num_int() {
                return used_integral_num_int;
            }

            public void setUsed_integral_num_int(int used_integral_num_int) {
                this.used_integral_num_int = used_integral_num_int;
            }

            public String getUsed_integral_num_float() {
                return used_integral_num_float;
            }

            public void setUsed_integral_num_float(String used_integral_num_float) {
                this.used_integral_num_float = used_integral_num_float;
            }

            public int getPay_type_id() {
                return pay_type_id;
            }

            public void setPay_type_id(int pay_type_id) {
                this.pay_type_id = pay_type_id;
            }

            public String getOther_order_no() {
                return other_order_no;
            }

            public void setOther_order_no(String other_order_no) {
                this.other_order_no = other_order_no;
            }

            public int getOriginal_price_int() {
                return original_price_int;
            }

            public void setOriginal_price_int(int original_price_int) {
                this.original_price_int = original_price_int;
            }

            public String getOriginal_price_float() {
                return original_price_float;
            }

            public void setOriginal_price_float(String original_price_float) {
                this.original_price_float = original_price_float;
            }

            /**
             * Not static, so each instance holds a reference to an enclosing ListBean and can only
             * be built as order.new PoductBean(). Code that creates instances reflectively needs
             * that outer instance.
             */
            public class PoductBean {

                private Integer id;
                private Integer product_id;
                private String buy_unit_price;
                /**
                 * Boxed, so a missing quantity reads as null rather than 0.
                 */
                private Integer num;
                private String product_name;
                private String small_image_url;
                /**
                 * Despite the _int suffix this is a String, unlike the int-typed _int fields on
                 * the order, so callers must parse it themselves.
                 */
                private String buy_unit_price_int;
                /**
                 * A String like the price fields; no unit or numeric parsing is applied here.
                 */
                private String total_weight;

                public String getTotal_weight() {
                    return total_weight;
                }

                public void setTotal_weight(String total_weight) {
                    this.total_weight = total_weight;
                }

                public Integer getId() {
                    return id;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public Integer getProduct_id() {
                    return product_id;
                }

                public void setProduct_id(Integer product_id) {
                    this.product_id = product_id;
                }

                public String getBuy_unit_price() {
                    return buy_unit_price;
                }

                public void setBuy_unit_price(String buy_unit_price) {
                    this.buy_unit_price = buy_unit_price;
                }

                public Integer getNum() {
                    return num;
                }

                public void setNum(Integer num) {
                    this.num = num;
                }

                public String getProduct_name() {
                    return product_name;
                }

                public void setProduct_name(String product_name) {
                    this.product_name = product_name;
                }

                public String getSmall_image_url() {
                    return small_image_url;
                }

                public void setSmall_image_url(String small_image_url) {
                    this.small_image_url = small_image_url;
                }

                public String getBuy_unit_price_int() {
                    return buy_unit_price_int;
                }

                public void setBuy_unit_price_int(String buy_unit_price_int) {
                    this.buy_unit_price_int = buy_unit_price_int;
                }
            }
        }
    }
}
