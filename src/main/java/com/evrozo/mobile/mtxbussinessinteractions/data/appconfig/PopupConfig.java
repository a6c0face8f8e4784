/*
 * Describes a popup parsed by Gson: a numeric id and count, plus a title, body text and button
 * label, each given in Turkish and English as a Title. Unlike most classes in this package it does
 * not implement Serializable. The primitive id and count read as 0 when absent, while the Title
 * fields stay null.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.appconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PopupConfig {
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("count")
    private int count;

    @Expose
    @SerializedName("title")
    private Title title;

    @Expose
    @SerializedName("text")
    private Title text;

    @Expose
    @SerializedName("button")
    private Title button;

    public Title getButton() {
        return button;
    }

    public int getCount() {
        return count;
    }

    public int getId() {
        return id;
    }

    public Title getText() {
        return text;
    }

    public Title getTitle() {
        return title;
    }

    public void setButton(Title button) {
        this.button = button;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setText(Title text) {
        this.text = text;
    }

    public void setTitle(Title title) {
        this.title = title;
    }

    /**
     * Static nested, so Gson and other code can create it without a PopupConfig instance; each
     * language string may be null independently.
     */
    public static class Title {
        @Expose
        @SerializedName("tr")
        private String tr;

        @Expose
        @SerializedName("en")
        private String en;

        public String getEn() {
            return en;
        }

        public String getTr() {
            return tr;
        }

        public void setEn(String en) {
            this.en = en;
        }

        public void setTr(String tr) {
            this.tr = tr;
        }
    }
}
