/*
 * Wraps a String array in ConfigData and passes each constructor's arguments on unchanged; it has
 * the same shape as K006.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.userconfig;

import com.evrozo.mobile.mtxbussinessinteractions.data.ConfigData;

public class K007 extends ConfigData<String[]> {
    public K007(String[] source, String firstString, String secondString) {
        super(source, firstString, secondString);
    }

    public K007(String[] source) {
        super(source);
    }
}
