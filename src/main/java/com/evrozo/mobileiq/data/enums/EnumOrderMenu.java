/*
 * Lists order actions, each with a string code from "0" to "8" and a description string resource
 * that the constructor picks from that code. getEnum turns a code back into a constant, and codes
 * that share a description, such as "2" and "3", still map to separate constants.
 */
package com.evrozo.mobileiq.data.enums;

import com.evrozo.mobileiq.R;

public enum EnumOrderMenu {

    CANCEL("0"), MODIFY("1"), ALL_CANCEL("2"), ALL_CANCEL_PRICE("3"), ALL_MODIFY("4"), ALL_MODIFY_PRICE("5"), MODIFY_MARKET_PRICE("6"), FIRST_PASSIVE("7"), CHAIN_ORDER("8");

    private boolean visible;
    private String stringValue;
    private int descriptionStrId;


    EnumOrderMenu(String value) {
        this.stringValue = value;

        // The description depends only on the code: the two collective-cancel codes share one text
        // and the two collective-modify codes share another.
        switch (value) {
            case "0":
                descriptionStrId = R.string.str_cancel;
                break;
            case "1":
                descriptionStrId = R.string.str_edit;
                break;
            case "2":
            case "3":
                descriptionStrId = R.string.str_cancel_collective;
                break;
            case "4":
            case "5":
                descriptionStrId = R.string.str_edit_collective;
                break;
            case "6":
                descriptionStrId = R.string.str_modify_market_price;
                break;
            case "7":
                descriptionStrId = R.string.str_first_passive;
                break;
            case "8":
                descriptionStrId = R.string.str_chain_order;
                break;
        }
    }

    public int getDescriptionStrId() {
        return descriptionStrId;
    }

    public EnumOrderMenu getEnum(String value) {
        // Unmatched codes, including "0", fall through to CANCEL; a null argument throws
        // NullPointerException, as any switch on a String does.
        switch (value) {
            case "1":
                return MODIFY;
            case "2":
                return ALL_CANCEL;
            case "3":
                return ALL_CANCEL_PRICE;
            case "4":
                return ALL_MODIFY;
            case "5":
                return ALL_MODIFY_PRICE;
            case "6":
                return MODIFY_MARKET_PRICE;
            case "7":
                return FIRST_PASSIVE;
            case "8":
                return CHAIN_ORDER;
            default:
                return CANCEL;
        }
    }

    public String getStringValue() {
        return stringValue;
    }

}
