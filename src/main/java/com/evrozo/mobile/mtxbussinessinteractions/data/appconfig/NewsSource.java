/*
 * Describes one news source parsed by Gson: a "key" string and a title given in Turkish and
 * English. There are no setters, so the private fields are set only through reflection such as
 * Gson parsing, and a missing key leaves its field null.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.appconfig;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewsSource implements Serializable {
    @SerializedName("key")
    private String key;
    @SerializedName("title")
    private Title title;

    public String getKey() {
        return key;
    }

    public Title getTitle() {
        return title;
    }

    public static class Title implements Serializable {
        @SerializedName("tr")
        private String trTitle;

        @SerializedName("en")
        private String enTitle;

        public String getEnTitle() {
            return enTitle;
        }

        public String getTrTitle() {
            return trTitle;
        }
    }
}
