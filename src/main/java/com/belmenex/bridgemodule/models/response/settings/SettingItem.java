/*
 * Holds one stored setting as three strings that Gson fills from the Code, Key and Value fields of
 * a reply and that request code reads to build a form. Before a form is sent,
 * ClientConfigurationResquests leaves out any of the three that is null or empty.
 */
package com.belmenex.bridgemodule.models.response.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A stored setting: code (section), key and value.
 */
public class SettingItem implements Serializable {
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("Key")
    @Expose
    private String key;
    @SerializedName("Value")
    @Expose
    private String value;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Used with the setters; all three fields stay null until set.
     */
    public SettingItem() {
    }

    /**
     * Fields are taken as given, with no check for null or empty.
     */
    public SettingItem(String code, String key, String value) {
        this.code = code;
        this.key = key;
        this.value = value;
    }
}
