/*
 * Carries a risk message, its key and a list of type strings, each bound to the JSON key of the
 * same name, on top of BaseResponse.
 */
package com.belmenex.bridgemodule.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RiskMessageResponseItem extends BaseResponse {
    @SerializedName("RiskMessage")
    private String RiskMessage;

    @SerializedName("RiskMessageKey")
    private String RiskMessageKey;

    /**
     * Has no initializer, so the getter returns null when the key is absent or when the object was
     * built without deserialization.
     */
    @SerializedName("RiskMessagesTypeList")
    private ArrayList<String> RiskMessagesTypeList;

    public String getRiskMessage() {
        return RiskMessage;
    }

    public String getRiskMessageKey() {
        return RiskMessageKey;
    }

    public ArrayList<String> getRiskMessagesTypeList() {
        return RiskMessagesTypeList;
    }

    public void setRiskMessage(String riskMessage) {
        RiskMessage = riskMessage;
    }

    public void setRiskMessageKey(String riskMessageKey) {
        RiskMessageKey = riskMessageKey;
    }

    public void setRiskMessagesTypeList(ArrayList<String> riskMessagesTypeList) {
        RiskMessagesTypeList = riskMessagesTypeList;
    }
}
