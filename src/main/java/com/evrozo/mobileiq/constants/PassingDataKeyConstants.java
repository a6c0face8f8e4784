/*
 * Shared string keys for passing values between screens; each key equals its own name, so keys
 * must stay unique.
 */
package com.evrozo.mobileiq.constants;

public interface PassingDataKeyConstants {
    String USER_CODE = "USER_CODE";
    String USER_PASSWORD = "USER_PASSWORD";
    String TITLE = "TITLE";
    String SCREEN_LIST = "SCREEN_LIST";
    String PAIR_LIST = "PAIR_LIST";
    String EDIT_TITLE = "EDIT_TITLE";
    String IS_MENU = "IS_MENU";
    String PHONE_NO = "PHONE_NO";
    String SYMBOL = "SYMBOL";
}
