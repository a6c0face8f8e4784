/*
 * Maps a reply that holds two path strings and an array of Tweet, each with a nested User. Only
 * items has a getter at this level. Tweet and User are static nested classes, each filled from its
 * own JSON object, and their getters return fields as stored, so absent keys read as null or 0.
 */
package com.belmenex.cmsconnection.vo.response;

import com.google.gson.annotations.SerializedName;

public class TwitterResponse {

    @SerializedName("uploadRootPath")
    private String uploadRootPath;

    @SerializedName("imagePath")
    private String imagePath;

    /**
     * Null rather than empty when the reply has no items key.
     */
    @SerializedName("items")
    private Tweet[] items;

    public Tweet[] getItems() {
        return items;
    }

    /**
     * Author details attached to each Tweet; id is a long, and the profile image comes in two URL
     * fields, profileImageUrl and profileImageUrlHttps.
     */
    public static class User {

        @SerializedName("id")
        private long id;

        @SerializedName("description")
        private String description;

        @SerializedName("name")
        private String name;

        @SerializedName("screenName")
        private String screenName;

        @SerializedName("profileImageUrl")
        private String profileImageUrl;

        @SerializedName("profileImageUrlHttps")
        private String profileImageUrlHttps;

        public String getDescription() {
            return description;
        }

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getProfileImageUrl() {
            return profileImageUrl;
        }

        public String getProfileImageUrlHttps() {
            return profileImageUrlHttps;
        }

        public String getScreenName() {
            return screenName;
        }

    }

    public static class Tweet {

        @SerializedName("createdDate")
        private String createdDate;

        /**
         * Gson reads id as a long, and idStr is a separate String field read from its own key.
         */
        @SerializedName("id")
        private long id;

        @SerializedName("idStr")
        private String idStr;

        /**
         * textAsHtml, text and textDecoded are three separate keys; Gson fills each one on its
         * own, and none is derived from another here.
         */
        @SerializedName("textAsHtml")
        private String textAsHtml;

        @SerializedName("text")
        private String text;

        @SerializedName("textDecoded")
        private String textDecoded;

        @SerializedName("source")
        private String source;

        @SerializedName("user")
        private User user;

        public String getCreatedDate() {
            return createdDate;
        }

        public long getId() {
            return id;
        }

        public String getIdStr() {
            return idStr;
        }

        public String getSource() {
            return source;
        }

        public String getText() {
            return text;
        }

        public String getTextAsHtml() {
            return textAsHtml;
        }

        public String getTextDecoded() {
            return textDecoded;
        }

        public User getUser() {
            return user;
        }

    }

}
