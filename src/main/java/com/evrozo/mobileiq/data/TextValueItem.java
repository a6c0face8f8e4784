/*
 * Holds one pair of strings that Gson binds to the JSON keys "text" and "value"; a key missing
 * from the JSON leaves its field null.
 */
package com.evrozo.mobileiq.data;

import com.google.gson.annotations.SerializedName;

public class TextValueItem {
    @SerializedName("text")
    private String text;

    @SerializedName("value")
    private String value;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
