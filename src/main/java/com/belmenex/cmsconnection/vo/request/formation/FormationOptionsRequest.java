/*
 * Sends the common session values (application ID, authorization token, test flag, item count and
 * language) for a formation options request, nested by Gson under a single requestData key.
 */
package com.belmenex.cmsconnection.vo.request.formation;

import com.google.gson.annotations.SerializedName;

public class FormationOptionsRequest{

    @SerializedName("requestData")
    private RequestData2 requestData;

    public FormationOptionsRequest(String applicationID, String authorizationToken, boolean isTest, String itemCount, String lang){
            this.requestData = new RequestData2(applicationID, authorizationToken, isTest, itemCount, lang);
            }

    class RequestData2{
        @SerializedName("ApplicationID")
        private String applicationID;

        @SerializedName("AuthorizationToken")
        private String authorizationToken;

        @SerializedName("IsTest")
        private boolean isTest;

        /**
         * ItemCount travels as a JSON string, not a number, because the field is a String; for
         * example, "10" is written as "ItemCount":"10".
         */
        @SerializedName("ItemCount")
        private String itemCount;

        @SerializedName("Lang")
        private String lang;

        public RequestData2(String applicationID, String authorizationToken, boolean isTest, String itemCount, String lang){
            this.applicationID = applicationID;
            this.authorizationToken = authorizationToken;
            this.isTest = isTest;
            this.itemCount = itemCount;
            this.lang = lang;
        }
    }
}
