/*
 * Holds a wallet response whose data carries five balance values, each stored twice: as a String
 * in a _float field and as an int in an _int field. Every value has its own get/set pair, and no
 * method derives one form from the other. Callers must pick the form they need, and the two can
 * differ if set separately.
 */
package com.example.silver.entity;

import com.example.silver.base.BaseResponse;

public class MyWalletResponse extends BaseResponse {

    /**
     * Null until setData is called, so getData() must be checked before reading any balance.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The ten fields form five _float/_int pairs: available_amount, remaining_amount, available,
     * remaining and available_withdrawable.
     */
    public static class DataBean {
        /**
         * A String stays null when unset, while its int partner below reads as 0; a missing value
         * and a zero balance therefore look different in the two forms.
         */
        private String available_amount_float;
        private int available_amount_int;

        private String remaining_amount_float;
        private int remaining_amount_int;

        /**
         * Distinct from available_amount above; both pairs are stored separately and nothing here
         * relates them.
         */
        private String available_float;
        private int available_int;

        private String remaining_float;
        private int remaining_int;

        /**
         * Its own pair, not computed from the available or remaining values.
         */
        private String available_withdrawable_float;
        private int available_withdrawable_int;

        public String getAvailable_withdrawable_float() {
            return available_withdrawable_float;
        }

        public void setAvailable_withdrawable_float(String available_withdrawable_float) {
            this.available_withdrawable_float = available_withdrawable_float;
        }

        /**
         * Returns 0 when never set, which is the same as a real zero balance.
         */
        public int getAvailable_withdrawable_int() {
            return available_withdrawable_int;
        }

        public void setAvailable_withdrawable_int(int available_withdrawable_int) {
            this.available_withdrawable_int = available_withdrawable_int;
        }

        /**
         * Returns the stored String unchanged; any numeric use needs parsing by the caller, and
         * null must be handled first.
         */
        public String getRemaining_float() {
            return remaining_float;
        }

        public void setRemaining_float(String remaining_float) {
            this.remaining_float = remaining_float;
        }

        public int getRemaining_int() {
            return remaining_int;
        }

        public void setRemaining_int(int remaining_int) {
            this.remaining_int = remaining_int;
        }

        public String getAvailable_float() {
            return available_float;
        }

        public void setAvailable_float(String available_float) {
            this.available_float = available_float;
        }

        public int getAvailable_int() {
            return available_int;
        }

        public void setAvailable_int(int available_int) {
            this.available_int = available_int;
        }

        public String getRemaining_amount_float() {
            return remaining_amount_float;
        }

        public void setRemaining_amount_float(String remaining_amount_float) {
            this.remaining_amount_float = remaining_amount_float;
        }

        public int getRemaining_amount_int() {
            return remaining_amount_int;
        }

        public void setRemaining_amount_int(int remaining_amount_int) {
            this.remaining_amount_int = remaining_amount_int;
        }

        public String getAvailable_amount_float() {
            return available_amount_float;
        }

        public void setAvailable_amount_float(String available_amount_float) {
            this.available_amount_float = available_amount_float;
        }

        public int getAvailable_amount_int() {
            return available_amount_int;
        }

        public void setAvailable_amount_int(int available_amount_int) {
            this.available_amount_int = available_amount_int;
        }
    }
}
