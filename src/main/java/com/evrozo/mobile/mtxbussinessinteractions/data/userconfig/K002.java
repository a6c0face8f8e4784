/*
 * Wraps a single K010 value, not an array, in ConfigData, and each constructor passes its
 * arguments to the superclass unchanged.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.userconfig;

import com.evrozo.mobile.mtxbussinessinteractions.data.ConfigData;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.K010;

public class K002 extends ConfigData<K010> {
    public K002(K010 source) {
        super(source);
    }

    public K002(K010 source, String firstString, String secondString) {
        super(source, firstString, secondString);
    }
}
