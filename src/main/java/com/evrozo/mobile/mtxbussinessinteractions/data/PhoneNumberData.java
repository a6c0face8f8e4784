/*
 * Holds one phone entry as an int index, a key string and a number string. All three are given to
 * the constructor and each can be replaced through its setter; no value is checked or normalised,
 * so null strings pass through unchanged.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data;

public class PhoneNumberData {

    private int index;
    private String phoneKey;
    private String phoneNumber;

    public PhoneNumberData(int index, String phoneKey, String phoneNumber) {
        this.index = index;
        this.phoneKey = phoneKey;
        this.phoneNumber = phoneNumber;
    }

    public int getIndex() {
        return index;
    }

    public String getPhoneKey() {
        return phoneKey;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPhoneKey(String phoneKey) {
        this.phoneKey = phoneKey;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
