package com.belmenex.bridgemodule.enums;

/**
 * Direction of a collateral transfer between the share and derivatives accounts.
 */
public enum ViopTransferType {
    DEPOSIT("1"),
    WITHDRAW("2");

    private final String code;

    ViopTransferType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
