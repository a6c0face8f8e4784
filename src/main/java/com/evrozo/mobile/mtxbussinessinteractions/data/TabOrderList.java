/*
 * Holds a key and an array of field names mapped from JSON keys "key" and "fieldList"; the array
 * is returned by reference, so writing into it changes this object's list.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data;

import com.google.gson.annotations.SerializedName;

public class TabOrderList {
    @SerializedName("key")
    private String key;

    @SerializedName("fieldList")
    private String[] fieldList;

    public TabOrderList(String key, String[] fieldList) {
        this.key = key;
        this.fieldList = fieldList;
    }

    public String[] getFieldList() {
        return fieldList;
    }

    public String getKey() {
        return key;
    }

    public void setFieldList(String[] fieldList) {
        this.fieldList = fieldList;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
