/*
 * Wraps a TabOrderList array in ConfigData; each constructor passes its arguments, including both
 * optional strings, to the superclass unchanged.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.userconfig;

import com.evrozo.mobile.mtxbussinessinteractions.data.ConfigData;
import com.evrozo.mobile.mtxbussinessinteractions.data.TabOrderList;

public class K004 extends ConfigData<TabOrderList[]> {
    public K004(TabOrderList[] source, String firstString, String secondString) {
        super(source, firstString, secondString);
    }

    public K004(TabOrderList[] source) {
        super(source);
    }
}
