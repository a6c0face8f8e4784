package com.belmenex.bridgemodule.enums;

/**
 * Kind of money transfer between the customer's own accounts, sent as TransferType.
 */
public enum IngMoneyTransferType {
    VIRMAN("VIRMAN"),
    EFT("EFT"),
    HAVALE("HAVALE");

    private final String typeString;

    IngMoneyTransferType(String typeString) {
        this.typeString = typeString;
    }

    public String getTypeString() {
        return typeString;
    }
}
