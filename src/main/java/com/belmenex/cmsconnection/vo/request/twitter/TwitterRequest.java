/*
 * Builds a body whose requestData holds a private TwitterPayload; unlike the other requests, it
 * does not reuse Request, and it always sends OperatingSystem as the literal "android".
 */
package com.belmenex.cmsconnection.vo.request.twitter;

import com.google.gson.annotations.SerializedName;

public class TwitterRequest {

    @SerializedName("requestData")
    private TwitterPayload request;

    /**
     * The parameter order is applicationId, username, itemCount, then token. All four are Strings,
     * so swapped arguments still compile.
     */
    public TwitterRequest(String applicationId, String twitterUsername, String itemCount, String authorizationToken) {
        this.request = new TwitterPayload(applicationId, twitterUsername, itemCount, authorizationToken, "android");
    }

    private class TwitterPayload {

        @SerializedName("ApplicationID")
        private String applicationId;

        @SerializedName("TwitterUsername")
        private String twitterUsername;

        /**
         * Sent as a JSON string rather than a number, because the field is a String.
         */
        @SerializedName("ItemCount")
        private String itemCount;

        @SerializedName("AuthorizationToken")
        private String authorizationToken;

        @SerializedName("OperatingSystem")
        private String operatingSystem;

        public TwitterPayload(String applicationId, String twitterUsername, String itemCount, String authorizationToken, String operatingSystem) {
            this.applicationId = applicationId;
            this.twitterUsername = twitterUsername;
            this.itemCount = itemCount;
            this.authorizationToken = authorizationToken;
            this.operatingSystem = operatingSystem;
        }

    }

}
