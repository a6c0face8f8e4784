package com.belmenex.bridgemodule.enums;

/**
 * Action of the collateral inquiry: F asks for the account's trading limits.
 */
public enum AccountInfoActionType {
    F("F");

    private final String code;

    AccountInfoActionType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
