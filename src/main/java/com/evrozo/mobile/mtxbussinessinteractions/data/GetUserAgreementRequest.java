/*
 * Carries a single language code, fixed at construction, as the input of a user agreement request.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data;

public class GetUserAgreementRequest {

    private String languageCode;

    public GetUserAgreementRequest(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }
}
