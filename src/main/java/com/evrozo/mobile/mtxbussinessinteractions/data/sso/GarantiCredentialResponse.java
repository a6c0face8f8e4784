/*
 * Pairs a user reference with a user hash, both set in the constructor; the class has no setters,
 * so neither value changes afterwards.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.sso;

public class GarantiCredentialResponse {

    private String userReference;
    private String userHash;

    public GarantiCredentialResponse(String userReference, String userHash) {
        this.userReference = userReference;
        this.userHash = userHash;
    }

    public String getUserHash() {
        return userHash;
    }

    public String getUserReference() {
        return userReference;
    }
}
