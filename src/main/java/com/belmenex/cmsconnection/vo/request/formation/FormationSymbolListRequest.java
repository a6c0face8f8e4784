/*
 * Holds a formation symbol list query in an inner object, so Gson emits {"requestData":{...}} with
 * the six values inside it. Only the constructor sets the values, and there are no accessors.
 */
package com.belmenex.cmsconnection.vo.request.formation;

import com.google.gson.annotations.SerializedName;

public class FormationSymbolListRequest{

    @SerializedName("requestData")
    private RequestData2 requestData;

    public FormationSymbolListRequest(String applicationID, String authorizationToken, boolean isTest, String itemCount, String index, String exchangeID){
            this.requestData = new RequestData2(applicationID, authorizationToken, isTest, itemCount, index, exchangeID);
            }

    class RequestData2{
        @SerializedName("ApplicationID")
        private String applicationID;

        @SerializedName("AuthorizationToken")
        private String authorizationToken;

        @SerializedName("IsTest")
        private boolean isTest;

        @SerializedName("ItemCount")
        private String itemCount;

        /**
         * index and exchangeID are both Strings and sit next to each other in both constructors,
         * so swapping them still compiles. Gson writes them as JSON strings under the lower-camel
         * keys index and exchangeID.
         */
        @SerializedName("index")
        private String index;

        @SerializedName("exchangeID")
        private String exchangeID;

        public RequestData2(String applicationID, String authorizationToken, boolean isTest, String itemCount, String index, String exchangeID){
            this.applicationID = applicationID;
            this.authorizationToken = authorizationToken;
            this.isTest = isTest;
            this.itemCount = itemCount;
            this.index = index;
            this.exchangeID = exchangeID;
        }
    }
}
