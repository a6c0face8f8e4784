/*
 * Wraps a String array in ConfigData; K007 has the same shape but is a separate type, so
 * UserConfig keeps the two apart.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.userconfig;

import com.evrozo.mobile.mtxbussinessinteractions.data.ConfigData;

public class K006 extends ConfigData<String[]> {
    public K006(String[] source, String firstString, String secondString) {
        super(source, firstString, secondString);
    }

    public K006(String[] source) {
        super(source);
    }
}
