/*
 * Holds a company code and derives the logo image file name from it.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data;

public class GetCompanyLogoRequest {
    private static final String EXTENSION = ".png";
    private static final String COMPANY_LOGO_SUFFIX = "Logo" + "@3x";

    private String code;

    public GetCompanyLogoRequest(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getImageFileName() {
        return code + COMPANY_LOGO_SUFFIX + EXTENSION;
    }
}
