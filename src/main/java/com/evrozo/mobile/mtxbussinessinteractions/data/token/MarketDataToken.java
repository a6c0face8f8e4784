/*
 * Receives token claims that Gson parses from JSON. The keys sub, iss, nbf, exp and iat are
 * registered JSON Web Token claim names, while cli and id are not.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.token;

import com.google.gson.annotations.SerializedName;

public class MarketDataToken {

    @SerializedName("sub")
    private String sub;
    @SerializedName("cli")
    private String cli;
    @SerializedName("iss")
    private String iss;
    @SerializedName("id")
    private long id;
    /**
     * nbf, exp and iat are longs that stay 0 when their key is missing; the class only stores them
     * and makes no time comparison itself.
     */
    @SerializedName("nbf")
    private long nbf;
    @SerializedName("exp")
    private long exp;
    @SerializedName("iat")
    private long iat;

    public MarketDataToken() {
    }

    public String getSub() {
        return sub;
    }

    public String getCli() {
        return cli;
    }

    public String getIss() {
        return iss;
    }

    public long getId() {
        return id;
    }

    public long getNbf() {
        return nbf;
    }

    public long getExp() {
        return exp;
    }

    public long getIat() {
        return iat;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public void setCli(String cli) {
        this.cli = cli;
    }

    public void setIss(String iss) {
        this.iss = iss;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setNbf(long nbf) {
        this.nbf = nbf;
    }

    public void setExp(long exp) {
        this.exp = exp;
    }

    public void setIat(long iat) {
        this.iat = iat;
    }
}
