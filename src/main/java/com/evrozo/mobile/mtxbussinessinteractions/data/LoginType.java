/*
 * Declares the two login kinds, KURUM and HAVUZ, as enum constants.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data;

public enum LoginType {
    KURUM,HAVUZ;
}
