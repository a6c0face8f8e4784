/*
 * Checked exception that carries a numeric response code alongside its message; the code is fixed
 * at construction.
 */
package com.belmenex.cmsconnection.util;

public class CMSExcept extends Exception {

    private int responseCode;
    public CMSExcept(int responseCode, String message) {
        super(message);
        this.responseCode = responseCode;
    }
    public int getResponseCode() {
        return responseCode;
    }
}
