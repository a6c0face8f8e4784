package com.evrozo.mobile.mtxbussinessinteractions.data.sso;

/**
 * Input of GarantiCredentialService: the SSO base url (ending with a slash) and the client-state
 * token to check.
 */
public class GarantiCredentialRequest {

    private final String url;
    private final String token;

    public GarantiCredentialRequest(String url, String token) {
        this.url = url;
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }
}
