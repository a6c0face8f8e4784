/*
 * Carries three strings read from the "methods" object of the server list JSON; a key that is
 * absent leaves its field null.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.server;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FxMethods implements Serializable {

    /**
     * The key is spelled "standart" to match the JSON, and correcting the spelling here would stop
     * the value from being read.
     */
    @SerializedName("standart")
    private String standart;
    @SerializedName("reconciliationForm")
    private String reconciliationForm;
    @SerializedName("statement")
    private String statement;

    public FxMethods() {
    }

    public String getStandart() {
        return standart;
    }

    public String getReconciliationForm() {
        return reconciliationForm;
    }

    public String getStatement() {
        return statement;
    }

    public void setStandart(String standart) {
        this.standart = standart;
    }

    public void setReconciliationForm(String reconciliationForm) {
        this.reconciliationForm = reconciliationForm;
    }

    public void setStatement(String statement) {
        this.statement = statement;
    }
}
