/*
 * Holds one entry with key, value, status and unread; the two string getters lazily swap null for
 * an empty string and store it.
 */
package com.belmenex.cmsconnection.vo.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Item implements Serializable {

    @SerializedName("key")
    private String key;

    @SerializedName("status")
    private int status;

    @SerializedName("unread")
    private int unread;

    @SerializedName("value")
    private String value;

    /**
     * Gson uses this no-argument constructor, so key and value start null and both ints start at 0
     * until the JSON fields are read.
     */
    public Item() {
    }

    public Item(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public Item(String key, int status) {
        this.key = key;
        this.status = status;
    }

    /**
     * On the first call with a null key, it assigns "" to the field, so later reads of the field
     * also see the empty string.
     */
    public String getKey() {
        if (key == null)
            key = "";
        return key;
    }

    public int getStatus() {
        return status;
    }

    public int getUnread() {
        return unread;
    }

    public String getValue() {
        if (value == null)
            value = "";
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
