/*
 * Holds one selectable bank row built in code: a name, an int type and a checked flag that stays
 * false until setCheck is called.
 */
package com.example.silver.entity;

//银行卡选择列表项 (本地数据)
public class MyBankListResponse {

    private String name;
    private int type;
    private boolean isCheck;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
