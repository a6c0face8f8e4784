/*
 * Ties each kind of login form input to the lowercase string a service uses for it, and resolves
 * such a string back to its constant.
 */
package com.evrozo.mobile.mtxtradeui.data;

public enum LoginFormFieldType {

    STANDART("standart"),
    PASSWORD("password"),
    NUMERIC("numeric"),
    EMAIL("email"),
    PASSWORDNUMERIC("passwordnumeric");
    private String serviceValue;

    LoginFormFieldType(String serviceValue) {
        this.serviceValue = serviceValue;
    }


    /**
     * Matching is exact and case-sensitive over values(). "Password" or null finds nothing and
     * throws IllegalArgumentException rather than returning null.
     */
    public static LoginFormFieldType fromServiceValue(String serviceValue) {
        for (LoginFormFieldType loginFormFieldType : LoginFormFieldType.values()) {
            if (loginFormFieldType.getServiceValue().equals(serviceValue)) {
                return loginFormFieldType;
            }
        }
        throw new IllegalArgumentException("Gecersiz parametre: " + serviceValue);
    }

    public String getServiceValue() {
        return serviceValue;
    }

}
