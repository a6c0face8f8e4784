/*
 * Pairs an alarm category key with a bilingual title, both mapped by Gson from JSON keys "key" and
 * "title". The nested Title holds Turkish and English text under "tr" and "en" and is
 * Serializable.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrimeAlarmCategory {
    @SerializedName("title")
    private Title title;

    @SerializedName("key")
    private String key;

    public PrimeAlarmCategory() {
    }

    public String getKey() {
        return key;
    }

    public Title getTitle() {
        return title;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTitle(Title title) {
        this.title = title;
    }

    /**
     * The code argument is stored in key, so this constructor and setKey write the same field.
     */
    public PrimeAlarmCategory(Title title, String code) {
        this.title = title;
        this.key = code;
    }

    public static class Title implements Serializable {
        @SerializedName("tr")
        private final String turkish;

        @SerializedName("en")
        private final String english;

        /**
         * Both texts are final and have no setters, so a Title built here cannot be changed
         * through its own methods.
         */
        public Title(String turkish, String english) {
            this.turkish = turkish;
            this.english = english;
        }

        public String getEnglish() {
            return english;
        }

        public String getTurkish() {
            return turkish;
        }
    }
}
