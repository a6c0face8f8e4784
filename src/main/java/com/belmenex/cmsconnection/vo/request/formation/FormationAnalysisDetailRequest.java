/*
 * Wraps the parameters for a detail query on one formation in an inner object, so Gson produces
 * {"requestData":{...}} with the five values as members of the nested object. There are no getters
 * or setters: the values are fixed at construction and reach the outside only through
 * serialization.
 */
package com.belmenex.cmsconnection.vo.request.formation;

import com.google.gson.annotations.SerializedName;

public class FormationAnalysisDetailRequest{

    @SerializedName("requestData")
    private RequestData2 requestData;

    public FormationAnalysisDetailRequest(String applicationID, String authorizationToken, int formationID
    , boolean completedFormations, String lang){
            this.requestData = new RequestData2(applicationID, authorizationToken, formationID, completedFormations, lang);
            }

    /**
     * Non-static inner class, so each instance holds a reference to its enclosing request. Its
     * keys mix ApplicationID, AuthorizationToken and Lang with lower-camel formationID and
     * completedFormations.
     */
    class RequestData2{
        @SerializedName("ApplicationID")
        private String applicationID;

        @SerializedName("AuthorizationToken")
        private String authorizationToken;

        @SerializedName("formationID")
        private int formationID;

        @SerializedName("completedFormations")
        private boolean completedFormations;

        @SerializedName("Lang")
        private String lang;

        public RequestData2(String applicationID, String authorizationToken, int formationID, boolean completedFormations, String lang){
            this.applicationID = applicationID;
            this.authorizationToken = authorizationToken;
            this.formationID = formationID;
            this.completedFormations = completedFormations;
            this.lang = lang;
        }
    }
}
