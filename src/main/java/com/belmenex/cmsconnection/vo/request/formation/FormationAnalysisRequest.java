/*
 * Builds a formation analysis query as a single nested JSON object. The constructor forwards its
 * fifteen arguments straight into the inner RequestData2, and Gson writes the outer object as
 * {"requestData":{...}}. The class has no accessors and no @Expose annotations, so once the
 * constructor returns, only serialization reads the values.
 */
package com.belmenex.cmsconnection.vo.request.formation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FormationAnalysisRequest{

    @SerializedName("requestData")
    private RequestData2 requestData;

    /**
     * Arguments are passed positionally to RequestData2 in the order received here, which differs
     * from the field declaration order. Several neighbouring parameters share a type (three ints
     * in a row, two Doubles), so a swapped argument still compiles and goes out under the wrong
     * key.
     */
    public FormationAnalysisRequest(String applicationID, String authorizationToken, boolean isTest, String itemCount, int symbolId
    , List<Integer> symbolIds, int exchangeId, int sizeId, int formationTypeId, String periodTypeId, int statusId
    , Double minStrength, Double maxLineError, boolean completedFormations, String lang){
            this.requestData = new RequestData2(applicationID, authorizationToken, isTest, itemCount, symbolId
            , symbolIds, exchangeId, sizeId, formationTypeId, periodTypeId, statusId, minStrength, maxLineError, completedFormations, lang);
            }

    class RequestData2{
        @SerializedName("symbolId")
        private int symbolId;

        /**
         * The list reference is stored as passed, not copied, so changes the caller makes before
         * serialization show up in the JSON. Under Gson's default settings a null list is omitted.
         */
        @SerializedName("symbolIds")
        private List<Integer> symbolIds;

        @SerializedName("exchangeId")
        private int exchangeId;

        @SerializedName("sizeId")
        private int sizeId;

        @SerializedName("formationTypeId")
        private int formationTypeId;

        @SerializedName("periodTypeId")
        private String periodTypeId;

        @SerializedName("statusId")
        private int statusId;

        /**
         * minStrength and maxLineError are boxed Doubles and may be null. In that case Gson by
         * default leaves the key out instead of sending a number.
         */
        @SerializedName("minStrength")
        private Double minStrength;

        @SerializedName("maxLineError")
        private Double maxLineError;

        @SerializedName("completedFormations")
        private boolean completedFormations;

        @SerializedName("IsTest")
        private boolean isTest;

        @SerializedName("ApplicationID")
        private String applicationID;

        @SerializedName("ItemCount")
        private String itemCount;

        @SerializedName("AuthorizationToken")
        private String authorizationToken;

        @SerializedName("Lang")
        private String lang;

        public RequestData2(String applicationID, String authorizationToken, boolean isTest, String itemCount, int symbolId
            , List<Integer> symbolIds, int exchangeId, int sizeId, int formationTypeId, String periodTypeId, int statusId
            , Double minStrength, Double maxLineError, boolean completedFormations, String lang){
                this.symbolId = symbolId;
                this.symbolIds = symbolIds;
                this.exchangeId = exchangeId;
                this.sizeId = sizeId;
                this.formationTypeId = formationTypeId;
                this.periodTypeId = periodTypeId;
                this.statusId = statusId;
                this.minStrength = minStrength;
                this.maxLineError = maxLineError;
                this.completedFormations = completedFormations;
                this.isTest = isTest;
                this.applicationID = applicationID;
                this.itemCount = itemCount;
                this.authorizationToken = authorizationToken;
                this.lang = lang;
            }
        }
}
